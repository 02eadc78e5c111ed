package com.sollaza.flighttrack.five;

/**
 * Animation resource IDs. Each packs package byte 0x7f, type byte 0x04 and a 16-bit entry index.
 * For example, stay_put, 0x7f040011, is entry 0x11, or 17, of this type.
 */
public final class R$anim {
    public static final int fade_in_fast=0x7f040000;
    public static final int fade_out_fast=0x7f040001;
    public static final int full_slide_in_left=0x7f040002;
    public static final int full_slide_in_right=0x7f040003;
    public static final int full_slide_in_top=0x7f040004;
    public static final int full_slide_out_left=0x7f040005;
    public static final int full_slide_out_right=0x7f040006;
    public static final int grow_in_profile=0x7f040007;
    public static final int push_down_out=0x7f040008;
    public static final int push_up_in=0x7f040009;
    public static final int push_up_out=0x7f04000a;
    public static final int shrink_out_profile=0x7f04000b;
    public static final int slide_in_bottom=0x7f04000c;
    public static final int slide_in_right=0x7f04000d;
    public static final int slide_in_top=0x7f04000e;
    public static final int slide_out_bottom=0x7f04000f;
    public static final int slide_out_top=0x7f040010;
    public static final int stay_put=0x7f040011;
}
