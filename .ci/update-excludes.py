#!/usr/bin/env python3
"""Recomputes the exclusion list in pom.xml: compiles src/main/java + stubs (+ R from target/generated-sources/r,
made by one `mvn -B generate-sources`), drops every file with an error, and repeats until what is left compiles.
A folder all of whose sources fail is excluded whole (dir/**). Usage, from the project root:
  python3 .ci/update-excludes.py CLASSPATH_FILE   (a file holding the compile class path, AAR classes first)"""
import os, re, subprocess, sys, tempfile
roots = ['src/main/java', 'stubs']
cp = open(sys.argv[1]).read().strip()
files = {}  # relative path -> full path
for r in roots:
    for d, _, fs in os.walk(r):
        for f in fs:
            if f.endswith('.java'):
                files[os.path.relpath(os.path.join(d, f), r)] = os.path.join(d, f)
rs = [os.path.join(d, f) for d, _, fs in os.walk('target/generated-sources/r') for f in fs if f.endswith('.java')]
keep, out = set(files), tempfile.mkdtemp()
while True:
    with open(os.path.join(out, 'src'), 'w') as fh:
        fh.write('\n'.join([files[k] for k in sorted(keep)] + rs))
    p = subprocess.run(['javac', '-J-Xmx3g', '-d', os.path.join(out, 'c'), '-cp', cp, '--release', '17', '-encoding', 'UTF-8',
                        '-proc:none', '-nowarn', '-Xmaxerrs', '1000000', '@' + os.path.join(out, 'src')],
                       capture_output=True, text=True)
    bad = set()
    for m in re.finditer(r'^(\S+\.java):\d+: error', p.stdout + p.stderr, re.M):
        for r in roots:
            if m.group(1).startswith(r + '/'):
                bad.add(os.path.relpath(m.group(1), r))
    bad &= keep
    print('compiled %d, failing %d' % (len(keep), len(bad)), file=sys.stderr)
    if not bad:
        if p.returncode != 0:
            sys.exit('javac failed outside the sources:\n' + (p.stdout + p.stderr)[:3000])
        break
    keep -= bad
excluded = set(files) - keep
pats, done = [], set()
def walk(d):
    under = [f for f in files if f.startswith(d + '/')]
    if under and all(f in excluded for f in under) and d:
        pats.append(d + '/**'); done.update(under); return
    subs = sorted({f[len(d) + 1:].split('/')[0] for f in under if '/' in f[len(d) + 1:]})
    for s in subs:
        walk(d + '/' + s)
    for f in under:
        if f not in done and f in excluded and '/' not in f[len(d) + 1:]:
            pats.append(f); done.add(f)
for top in sorted({f.split('/')[0] for f in files if '/' in f}):
    walk(top)
for f in sorted(f for f in excluded if '/' not in f):
    pats.append(f)
pom = open('pom.xml').read()
block = '\n'.join('            <exclude>%s</exclude>' % p for p in pats)
pom = re.sub(r'(<excludes>\n).*?(\n\s*</excludes>)', lambda m: m.group(1) + block + m.group(2), pom, flags=re.S)
open('pom.xml', 'w').write(pom)
print('%d of %d files compile; %d exclusion patterns' % (len(keep), len(files), len(pats)), file=sys.stderr)
