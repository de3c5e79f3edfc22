#!/usr/bin/env python3
"""Recomputes the compiler's exclude list in pom.xml: the files of src/main/java that do not
compile yet (alone, or because they use one that does not). Run from the checkout after
`mvn -q generate-sources dependency:build-classpath -Dmdep.outputFile=target/cp.txt`."""
import os, re, subprocess, sys
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(root)
src = 'src/main/java/'
files = sorted(os.path.join(d, f) for d, _, fs in os.walk(src) for f in fs if f.endswith('.java'))
extra = [os.path.join(d, f) for r in ('stubs', 'target/generated-sources/r')
         for d, _, fs in os.walk(r) for f in fs if f.endswith('.java')]
cp = open('target/cp.txt').read().strip() + ':target/aar/actionbarsherlock/classes.jar:target/aar/crouton/classes.jar'
lombok = [p for p in cp.split(':') if 'lombok' in p]
out = 'target/excl-classes'
bad = set()
why = {}
while True:
    os.makedirs(out, exist_ok=True)
    todo = [f for f in files if f not in bad] + extra
    open('target/excl-files.txt', 'w').write('\n'.join(todo))
    r = subprocess.run(['javac', '-nowarn', '-Xmaxerrs', '100000', '-encoding', 'UTF-8', '--release', '17', '-XDshould-stop.ifError=FLOW', '-XDshould-stop.ifNoError=FLOW',
                        '-sourcepath', '', '-cp', cp, '-processorpath', ':'.join(lombok), '-d', out,
                        '@target/excl-files.txt'], capture_output=True, text=True)
    now = {os.path.relpath(m, root) for m in re.findall(r'^(\S+\.java):\d+: error', r.stderr, re.M)}
    newbad = {f for f in now if f.startswith(src)}
    for m in re.finditer(r'^(\S+\.java):\d+: error: (.*)\n(?:.*\n){0,2}?\s*symbol:\s+(.*)', r.stderr, re.M):
        why.setdefault(os.path.relpath(m.group(1), root), m.group(2) + ': ' + m.group(3))
    for m in re.finditer(r'^(\S+\.java):\d+: error: (.*)', r.stderr, re.M):
        why.setdefault(os.path.relpath(m.group(1), root), m.group(2))
    if now - newbad:
        sys.exit('errors outside src/main/java:\n' + r.stderr[:5000])
    if not newbad:
        break
    bad |= newbad
    print(f'{len(bad)} excluded', file=sys.stderr)
pom = open('pom.xml').read()
lines = ''.join(f'            <exclude>{f[len(src):].replace("$", "?")}</exclude>\n' for f in sorted(bad))
pom = re.sub(r'(<excludes>\n).*?(\s*</excludes>)', lambda m: m.group(1) + lines.rstrip('\n') + m.group(2), pom, flags=re.S)
open('pom.xml', 'w').write(pom)
open('target/excluded.txt', 'w').write(''.join(f'{f[len(src):]}\t{why.get(f, "")}\n' for f in sorted(bad)))
print(f'{len(files) - len(bad)} of {len(files)} files compile; {len(bad)} excluded')
