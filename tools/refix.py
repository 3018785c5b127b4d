#!/usr/bin/env python3
"""Run from a repo root (worktree). Recomputes the second part of tools/left-out.txt:
starts from an empty list (or from the current list with --keep), compiles with Maven offline,
and leaves out every file with a compile error until the rest compiles. Prints what changed.
Usage: python3 tools/refix.py [--keep]"""
import os, re, subprocess, sys
LO = 'tools/left-out.txt'
text = open(LO).read()
marker = '# small mends; README "Files left out of the build" gives the reason for each.\n'
head, _, body = text.partition(marker)
before = set(l.strip() for l in body.splitlines() if l.strip() and not l.startswith('#'))
cur = set(before) if '--keep' in sys.argv else set()
def write(s):
    open(LO, 'w').write(head + marker + ''.join(x + '\n' for x in sorted(s)))
for it in range(80):
    write(cur)
    r = subprocess.run(['mvn', '-B', '-o', 'compile'], capture_output=True, text=True)
    log = r.stdout + r.stderr
    open('/tmp/refix-%d.log' % os.getpid(), 'w').write(log)
    if r.returncode == 0:
        break
    bad = set()
    errlog = '\n'.join(l for l in log.splitlines() if 'ERROR' in l or l.startswith('e: '))
    for m in re.finditer(r'build-src/([^:\s\]\[]+\.(?:kt|java))', errlog):
        for base in ('src/main/java', 'stubs'):
            p = os.path.join(base, m.group(1))
            if os.path.exists(p):
                bad.add(p); break
    new = bad - cur
    print('round', it, 'files with errors:', len(bad), 'newly left out:', len(new), flush=True)
    if not new:
        print('Errors outside listable files; see log /tmp/refix-%d.log' % os.getpid())
        print('\n'.join(l for l in log.splitlines() if 'ERROR' in l)[:4000]); sys.exit(1)
    cur |= new
write(cur)
print('compiles. brought in:', len(before - cur), 'newly left out:', len(cur - before))
for p in sorted(before - cur): print('  in :', p)
for p in sorted(cur - before): print('  OUT:', p)
