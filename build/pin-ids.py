#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: every resource that src/main/res defines is pinned to the id
that the given R classes name for it (ids: those declared in values, e.g. ids.xml), so the ids compiled into the code (and its decimal literals)
match the packaged resources. Where two R classes disagree, the first in R_FILES wins.
    pin-ids.py <project basedir>"""
import os, re, sys, glob
import xml.etree.ElementTree as ET

BASE = sys.argv[1]
SRC = os.path.join(BASE, 'src/main/java')
RES = os.path.join(BASE, 'src/main/res')
R_FILES = ['com/sollaza/flighttrack/five/R.java', 'com/sollaza/flightlib/R.java', 'com/sollaza/android/R.java',
           'com/sollaza/android/time/R.java', 'com/ixrezo/android/R.java']
OUT = os.path.join(RES, 'values/public.xml')
FILE_TYPES = {'drawable', 'layout', 'anim', 'xml', 'raw', 'menu', 'color', 'mipmap', 'animator', 'font'}
VALUE_TAGS = {'string': 'string', 'plurals': 'plurals', 'string-array': 'array', 'integer-array': 'array',
              'array': 'array', 'color': 'color', 'dimen': 'dimen', 'bool': 'bool', 'integer': 'integer',
              'style': 'style', 'attr': 'attr', 'drawable': 'drawable', 'fraction': 'fraction'}


def r_ids():
    ids, taken = {}, set()
    for rel in R_FILES:
        path = os.path.join(SRC, rel)
        if not os.path.exists(path):
            continue
        kind = None
        for line in open(path, encoding='utf-8'):
            m = re.match(r'\s*public static final class (\w+)', line)
            if m:
                kind = m.group(1)
                continue
            m = re.match(r'\s*public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', line)
            if m and kind and kind != 'styleable':
                key, value = (kind, m.group(1)), int(m.group(2), 0)
                if key not in ids and value not in taken:
                    ids[key] = value
                    taken.add(value)
    return ids


def defined():
    names = set()
    for d in sorted(glob.glob(os.path.join(RES, '*'))):
        kind = os.path.basename(d).split('-')[0]
        for f in sorted(glob.glob(os.path.join(d, '*'))):
            name = os.path.basename(f).split('.')[0]
            if kind in FILE_TYPES:
                names.add((kind, name))
            if not f.endswith('.xml') or f == OUT:
                continue
            text = open(f, encoding='utf-8').read()
            if kind != 'values':
                continue
            for el in ET.fromstring(text).iter():
                n = el.get('name')
                if not n or el.tag not in VALUE_TAGS and el.tag != 'item':
                    continue
                t = el.get('type') if el.tag == 'item' else VALUE_TAGS[el.tag]
                if t:
                    names.add((t, n))
    return names


def main():
    ids = r_ids()
    have = defined()
    rows, used = [], set()
    for kind, name in sorted(have):
        value = ids.get((kind, name.replace('.', '_')))
        if value is not None and value not in used:
            used.add(value)
            rows.append('    <public type="%s" name="%s" id="0x%08x" />' % (kind, name, value))
    text = '<?xml version="1.0" encoding="utf-8"?>\n<!-- Made by build/pin-ids.py from the given R classes: do not edit. -->\n<resources>\n%s\n</resources>\n' % '\n'.join(rows)
    os.makedirs(os.path.dirname(OUT), exist_ok=True)
    old = open(OUT, encoding='utf-8').read() if os.path.exists(OUT) else None
    if old != text:
        open(OUT, 'w', encoding='utf-8').write(text)
    print('pin-ids: %d resources pinned' % len(rows))


main()
