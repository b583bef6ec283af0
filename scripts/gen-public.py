#!/usr/bin/env python3
"""Pins resource ids with aapt 1's public.xml, from the first commit's R tables (src/main/java/**/R.java, R$<type>.java,
R$<type>.N.java). Writes TARGET/public-res/values/public.xml (give TARGET/public-res to aapt as the FIRST -S) holding
  - <public> for every resource that the res dirs define and the tables name, at the tables' value;
  - <item type="id"> for pinned ids that only layouts/menus define with @+id (aapt 1 applies public.xml before it
    reads those files, so it would call them undefined);
  - one <public> anchor for each defined type that has no pinned entry, so every type keeps one type byte.
Type bytes are the tables' (majority across files: the 3 files whose type byte is one off are moved to it), except
that aapt 1 requires attr to be type 1 ("First type is not attr!"), so attr takes 0x01 and anim (0x01 in the tables)
takes attr's 0x04. No literal id in the code points at an anim or attr of the tables.
Usage: gen-public.py TARGET RES_DIR [[-S] RES_DIR ...]"""
import collections, os, re, sys
import xml.etree.ElementTree as ET

T, dirs = sys.argv[1], [a for a in sys.argv[2:] if a != '-S']
JAVA = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', 'src', 'main', 'java')
def warn(msg): print('gen-public: ' + msg, file=sys.stderr)

# 1. the tables: (file, type, name, value)
rows, FIELD = [], re.compile(r'\b(\w+)\s*=\s*(0x7[fF][0-9a-fA-F]{6}|21[3-4]\d{7})\s*;')
for d, _, fs in os.walk(JAVA):
    for f in sorted(fs):
        m = re.match(r'R(?:\$(\w+?))?(?:\.\d+)?\.java$', f)
        if not m: continue
        src = open(os.path.join(d, f), encoding='utf-8', errors='replace').read()
        src = re.sub(r'//[^\n]*', '', re.sub(r'/\*.*?\*/', '', src, flags=re.S))
        sp = re.split(r'\bclass\s+(\w+)', src)
        parts = [(m.group(1), src)] if m.group(1) else list(zip(sp[1::2], sp[2::2]))
        rows += [(os.path.join(d, f), t, n, int(v, 0)) for t, body in parts if t != 'styleable'
                 for n, v in FIELD.findall(body)]
tbyte = {}
for t in {r[1] for r in rows}:
    tbyte[t] = collections.Counter(v >> 16 & 255 for _, ty, _, v in rows if ty == t).most_common(1)[0][0]
for f, t in sorted({(r[0], r[1]) for r in rows}):
    b = collections.Counter(v >> 16 & 255 for ff, ty, _, v in rows if ff == f and ty == t).most_common(1)[0][0]
    if b != tbyte[t]: warn('%s: %s type byte 0x%02x, the other tables give 0x%02x: using 0x%02x'
                           % (os.path.relpath(f, JAVA), t, b, tbyte[t], tbyte[t]))
votes = collections.defaultdict(collections.Counter)   # (type, name) -> Counter(entry index)
for _, t, n, v in rows: votes[(t, n)][v & 0xffff] += 1
index = {}
for k, c in sorted(votes.items()):
    index[k] = max(c, key=lambda e: (c[e], -e))
    if len(c) > 1: warn('%s/%s has ids %s in the tables: using entry 0x%04x' % (k + (sorted(c), index[k])))

# 2. what the res dirs define: type -> {normalised name (as in R) -> resource name}
defined, layout_ids, value_ids = collections.defaultdict(dict), set(), set()
VTYPE = {'string-array': 'array', 'integer-array': 'array', 'array': 'array'}
def define(t, name):
    if name and ':' not in name: defined[t].setdefault(name.replace('.', '_'), name)
for r in dirs:
    for sub in sorted(os.listdir(r)) if os.path.isdir(r) else []:
        t, p = sub.split('-')[0], os.path.join(r, sub)
        for f in sorted(os.listdir(p)) if os.path.isdir(p) else []:
            path = os.path.join(p, f)
            if f.startswith('.'): continue
            if t != 'values':
                define(t, f.split('.')[0])
                if f.endswith('.xml'):
                    layout_ids.update(re.findall(r'@\+id/([\w.]+)', open(path, encoding='utf-8', errors='replace').read()))
                continue
            if not f.endswith('.xml') or (r == os.path.join(T, 'public-res') and f == 'public.xml'): continue
            try: root = ET.parse(path).getroot()
            except ET.ParseError as e: warn('%s: %s' % (path, e)); continue
            for el in root:
                tag, name = el.tag, el.get('name')
                if not name or tag in ('public', 'java-symbol', 'eat-comment', 'skip'): continue
                if tag == 'declare-styleable':
                    for a in el.iter('attr'):
                        define('attr', a.get('name', ''))
                        for e in list(a.iter('enum')) + list(a.iter('flag')): define('id', e.get('name', ''))
                    continue
                t2 = el.get('type') if tag == 'item' else VTYPE.get(tag, tag)
                if t2: define(t2, name)
                if t2 == 'id': value_ids.add(name)
                for e in list(el.iter('enum')) + list(el.iter('flag')) if tag == 'attr' else []:
                    define('id', e.get('name', ''))
for n in layout_ids: define('id', n)

# 3. type bytes: the tables', attr first (aapt 1), then free bytes for the rest
byte = dict(tbyte)
if byte.get('anim') == 1: byte['anim'] = byte.get('attr', 4)
byte['attr'] = 1
pref = {'interpolator': 0x0c, 'menu': 0x0e, 'mipmap': 0x0f, 'navigation': 0x10, 'transition': 0x16}
for t in sorted(defined):
    if t in byte: continue
    used = set(byte.values())
    byte[t] = pref[t] if pref.get(t) not in (None, *used) else min(b for b in range(0x11, 0x100) if b not in used)

# 4. pins
pins, items = [], []
for t in sorted(defined):
    taken = {}
    for norm in sorted(defined[t]):
        e = index.get((t, norm))
        if e is None: continue
        if e in taken:
            warn('%s/%s and %s both have entry 0x%04x: pinning %s' % (t, taken[e], norm, e, taken[e])); continue
        taken[e] = norm
    if not taken:   # anchor: keeps the type's byte; at an entry no table name uses
        e = max([i for (tt, _), i in index.items() if tt == t], default=-1) + 1
        taken[e] = min(defined[t])
    for e, norm in sorted(taken.items()):
        name = defined[t][norm]
        pins.append('  <public type="%s" name="%s" id="0x7f%02x%04x"/>' % (t, name, byte[t], e))
        if t == 'id' and name in layout_ids and name not in value_ids:
            items.append('  <item type="id" name="%s"/>' % name)
out = os.path.join(T, 'public-res', 'values', 'public.xml')
text = '<?xml version="1.0" encoding="utf-8"?>\n<!-- generated by scripts/gen-public.py -->\n<resources>\n' + \
       ''.join(x + '\n' for x in items + pins) + '</resources>\n'
os.makedirs(os.path.dirname(out), exist_ok=True)
if not os.path.exists(out) or open(out).read() != text:
    open(out, 'w').write(text)
print('gen-public: %d pins, %d ids declared, %d types -> %s' % (len(pins), len(items), len(defined), out))
