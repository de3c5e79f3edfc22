#!/usr/bin/env python3
"""Writes the proto2 message schema of message classes already in src/main/java, read from
their writeTo() (wire numbers, types) and field declarations. Prints .proto text with
`// fit:` lines naming the builder class each message's newBuilder() returns."""
import re, sys, os

SCALAR = {'Int32': 'int32', 'Int64': 'int64', 'Bool': 'bool', 'Float': 'float', 'SInt64': 'sint64',
          'Double': 'double', 'UInt32': 'uint32', 'UInt64': 'uint64', 'Fixed64': 'fixed64'}


def snake(n):
    n = n.rstrip('_')
    return re.sub(r'([A-Z])', lambda m: '_' + m.group(1).lower(), n)


def derive(path):
    src = open(path).read()
    name = os.path.basename(path)[:-5]
    decl = {}
    for m in re.finditer(r'^\s*(?:private\s+|final\s+)*([\w.]+(?:<[\w.]+>)?)\s+(\w+)\s*(?:=[^;]*)?;', src, re.M):
        if m.group(1) not in ('return', 'throw', 'new', 'else', 'case'):
            decl.setdefault(m.group(2), m.group(1))
    w = src[src.index('void writeTo('):]
    w = w[:w.index('int getSerializedSize()')] if 'int getSerializedSize()' in w else w
    fields = []
    for m in re.finditer(r'output\.write(\w+)\((\d+),\s*([^;]*)\);', w):
        kind, num, expr = m.group(1), int(m.group(2)), m.group(3)
        before = w[:m.start()]
        rep = bool(re.search(r'for\s*\([^)]*\)\s*\{?\s*$', before.rstrip()[-200:].split('\n')[-1] + '\n' if False else before[-160:]))
        e = expr.replace('this.', '')
        g = re.match(r'get(\w+?)Bytes\(\)', e)
        if g:
            f = g.group(1)[0].lower() + g.group(1)[1:]
        else:
            f = re.match(r'(\w+)', e).group(1)
            if f.startswith('get'):
                f = f[3].lower() + f[4:]
        fdecl = f if f in decl else (f + '_' if f + '_' in decl else f)
        t = decl.get(fdecl, '')
        lm = re.match(r'(?:java\.util\.)?List<([\w.]+)>', t)
        if lm:
            rep, t = True, lm.group(1)
        else:
            rep = bool(re.search(r'\.get\(i\)', expr))
        if kind == 'Bytes':
            pt = 'string' if t in ('Object', 'java.lang.Object', 'String', 'java.lang.String') else 'bytes'
        elif kind in ('Message', 'Enum'):
            pt = t.split('.')[-1] or '?'
        else:
            pt = SCALAR.get(kind, '?' + kind)
        fields.append((num, 'repeated' if rep else 'optional', pt, snake(fdecl)))
    p = re.search(r'\b(\w+)\s+newBuilder\(\)', src)
    b = p.group(1) if p else name + 'Builder'
    o = re.search(r'implements\s+([\w.]+)', src)
    o = o.group(1).split('.')[-1] if o else name + 'OrBuilder'
    out = '// fit: %s builder=%s orbuilder=%s\nmessage %s {\n' % (name, b, o, name)
    seen = set()
    for num, lab, pt, f in sorted(fields):
        if num in seen:
            continue
        seen.add(num)
        out += '  %s %s %s = %d;\n' % (lab, pt, f, num)
    return out + '}\n'


if __name__ == '__main__':
    for p in sys.argv[1:]:
        print(derive(p))
