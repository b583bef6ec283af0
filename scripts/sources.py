#!/usr/bin/env python3
"""Links the build's sources into TARGET/sources: every .java and .kt file under src/main/java and stubs/, less the
paths named in out-of-build.txt (one "path<TAB>reason" a line). Symbolic links keep the compilers' up-to-date
checks working. Usage: sources.py TARGET   (exec-maven-plugin, generate-sources)"""
import os, shutil, sys
T = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else 'target')
BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
OUT = os.path.join(T, 'sources')
out = {l.split('\t')[0] for l in open(os.path.join(BASE, 'out-of-build.txt'), encoding='utf-8')
       if l.strip() and not l.startswith('#')}
shutil.rmtree(OUT, ignore_errors=True)
n = 0
for top in ('src/main/java', 'stubs'):
    for root, _, files in os.walk(os.path.join(BASE, top)):
        for f in files:
            path = os.path.join(root, f)
            rel = os.path.relpath(path, BASE)
            if f.endswith(('.java', '.kt')) and rel not in out:
                link = os.path.join(OUT, os.path.relpath(path, os.path.join(BASE, top)))
                os.makedirs(os.path.dirname(link), exist_ok=True)
                os.symlink(path, link)
                n += 1
print('sources: %d files in the build, %d out of it' % (n, len(out)))
