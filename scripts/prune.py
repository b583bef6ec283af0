#!/usr/bin/env python3
"""Developer tool: finds which files can't compile yet and names them in out-of-build.txt.
Runs `mvn compile`, adds each file that Kotlin or javac reports an error in (with its first error as the reason),
and the files that import or name a class of an excluded file, then runs again until the build compiles.
With --retry, first takes every line back out of out-of-build.txt except those whose reason it keeps
(R tables and hand-written reasons, i.e. lines not marked 'build:'), to see what compiles now.
Usage: scripts/prune.py [--retry] [--only PATH_PREFIX ...]"""
import os, re, subprocess, sys
BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(BASE, 'out-of-build.txt')
os.chdir(BASE)

def load():
    out = {}
    for line in open(LIST, encoding='utf-8'):
        if line.strip() and not line.startswith('#'):
            p, _, r = line.rstrip('\n').partition('\t')
            out[p] = r
    return out

def save(d):
    head = [l for l in open(LIST, encoding='utf-8') if l.startswith('#')]
    with open(LIST, 'w', encoding='utf-8') as w:
        w.writelines(head)
        for p in sorted(d):
            w.write('%s\t%s\n' % (p, d[p]))

def repo_path(p):
    p = p.replace('file://', '')
    if '/target/sources/' in p:
        p = os.path.realpath(p)
    return os.path.relpath(p, BASE)

DECL = re.compile(r'^(?:(?:public|internal|private|protected|data|sealed|abstract|open|enum|annotation|inline|value|final|'
                  r'expect|actual|fun|static)\s+)*(?:class|interface|object|@interface|enum|typealias|fun|val|var|const val)'
                  r'\s+(?:<[^>]*>\s*)?(?:[\w.]+\.)?(\w+)', re.M)

def info(path):
    try:
        src = open(path, encoding='utf-8', errors='replace').read()
    except OSError:
        return '', set(), ''
    m = re.search(r'^\s*package\s+([\w.]+)', src, re.M)
    pkg = m.group(1) if m else ''
    names = set(DECL.findall(src)) | {os.path.basename(path).split('.')[0]}
    return pkg, names, src

def closure(excluded, candidates):
    """files among candidates that import or (same package) name a top-level name of an excluded file"""
    by_fq, by_pkg = set(), {}
    for f in excluded:
        pkg, names, _ = info(f)
        for n in names:
            by_fq.add(pkg + '.' + n)
            by_pkg.setdefault(pkg, set()).add(n)
    hit = {}
    for f in candidates:
        pkg, _, src = info(f)
        for imp in re.findall(r'^import\s+([\w.]+)', src, re.M):
            if imp in by_fq:
                hit[f] = 'build: needs %s (out of the build)' % imp
                break
        else:
            words = by_pkg.get(pkg)
            if words:
                own = info(f)[1] | {i.rsplit('.', 1)[-1] for i in re.findall(r'^import\s+([\w.]+)', src, re.M)}
                used = set(re.findall(r'\b([A-Za-z_]\w*)\b', src)) & (words - own)
                if used:
                    hit[f] = 'build: needs %s.%s (out of the build)' % (pkg, sorted(used)[0])
    return hit

KT_ERR = re.compile(r'^\[ERROR\] (?:e: )?(file:///\S+?\.(?:kt|java)):(\d+):(\d+) (.*)$')
JAVA_ERR = re.compile(r'^\[ERROR\] (/\S+?\.java):\[(\d+),(\d+)\] (.*)$')

def all_sources():
    fs = []
    for top in ('src/main/java', 'stubs'):
        for root, _, files in os.walk(top):
            fs += [os.path.join(root, f) for f in files if f.endswith(('.kt', '.java'))]
    return fs

def main():
    args = sys.argv[1:]
    d = load()
    if '--retry' in args:
        only = [a for a in args[args.index('--retry') + 1:] if not a.startswith('--')]
        d = {p: r for p, r in d.items() if not r.startswith('build:') or (only and not any(p.startswith(o) for o in only))}
        save(d)
    for it in range(60):
        r = subprocess.run(['mvn', '-o', '-q', '-B', 'compile'], capture_output=True, text=True)
        out = r.stdout + r.stderr
        if r.returncode == 0:
            print('compiles; %d file(s) out of the build' % len(d)); return
        new = {}
        for line in out.splitlines():
            m = KT_ERR.match(line) or JAVA_ERR.match(line)
            if m:
                p = repo_path(m.group(1))
                if p.startswith(('src/main/java', 'stubs')) and p not in d and p not in new:
                    new[p] = 'build: ' + m.group(4)[:160]
        if not new:
            sys.stderr.write(out[-6000:]); sys.exit('prune: the build fails with no file to take out')
        rest = [f for f in all_sources() if f not in d and f not in new]
        more = closure(list(new), rest)
        while more:
            new.update(more)
            rest = [f for f in rest if f not in more]
            more = closure(list(more), rest)
        d.update(new)
        save(d)
        print('round %d: %d more out (%d in all)' % (it + 1, len(new), len(d)), flush=True)
    sys.exit('prune: gave up after 60 rounds')

main()
