/*
 * Builds the app's ViewPager with a three-page adapter of plain views, lays it out 100 px wide,
 * and moves it with fake drags to see where each drag settles. A listener records every page
 * selection, so the final list also shows that no selection fired for the drag that fell back.
 */
package com.sollaza.flighttrack.view;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A drag settles on the page it went most of the way to, and stops at the last page. */
@RunWith(RobolectricTestRunner.class)
public class ViewPagerTest {

	@Test
	public void fakeDragSettlesOnTheNearerPage() {
		ViewPager pager = new ViewPager(RuntimeEnvironment.getApplication());
		pager.setId(1);
		pager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return 3;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				View page = new View(container.getContext());
				container.addView(page);
				return page;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}
		});
		final List<Integer> selected = new ArrayList<Integer>();
		pager.setOnPageChangeListener(new SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				selected.add(position);
			}
		});
		// An exact 100 × 50 measure and layout give each page a width of 100, the unit the drag
		// distances below are judged against.
		pager.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
		pager.layout(0, 0, 100, 50);

		// A short drag falls back, a longer one goes on, and no drag goes past the last page.
		drag(pager, -20);
		assertEquals(0, pager.getCurrentItem());
		// -70 is past half a page, so the pager settles on page 1.
		drag(pager, -70);
		assertEquals(1, pager.getCurrentItem());
		// -500 is five pages' worth, but with three pages the pager stops at the last one, 2.
		drag(pager, -500);
		assertEquals(2, pager.getCurrentItem());
		// Only 1 and 2 were selected, so the short drag that fell back fired no selection.
		assertEquals("[1, 2]", selected.toString());
	}

	/**
	 * Begins, moves and ends a fake drag, then calls computeScroll once so the settle scroll that
	 * endFakeDrag starts takes a step before the current item is read.
	 */
	private static void drag(ViewPager pager, float dx) {
		pager.beginFakeDrag();
		pager.fakeDragBy(dx);
		pager.endFakeDrag();
		pager.computeScroll();
	}
}
