#!/usr/bin/env python3
"""Runs protoc 2.5.0 on a .proto of this folder and fits its Java output to the tree.

The app's message classes name their builders as top-level classes (`FooBuilder`), and
some messages already stand in src/main/java. For each generated message:
  - the nested `Builder` is moved out to a top-level class (name from BUILDERS, default
    `<Message>Builder`);
  - if the message class already exists in src/main/java, only the builder is written,
    with its field accesses fitted to the existing class's field names;
  - generated enums, OrBuilders and outer classes that already exist are dropped.
Usage: protofit.py file.proto [file.proto ...]
"""
import os, re, subprocess, sys, tempfile, glob

HERE = os.path.dirname(os.path.abspath(__file__))
SRC = os.path.normpath(os.path.join(HERE, '..', 'java'))
PROTOC = ['java', '-jar', os.path.expanduser(
    '~/.m2/repository/com/github/os72/protoc-jar/3.11.4/protoc-jar-3.11.4.jar'), '-v2.5.0']

# "pkg.Message": builder class name (top-level, same package)
BUILDERS = {}
# "pkg.Message": OrBuilder interface name if it differs from <Message>OrBuilder
ORBUILDERS = {}
SKIP = set()
# "pkg.Message": {proto field name (camel): name of the field in the existing class}
FIELDS = {}
# read from a comment line in the .proto:  // fit: Message builder=Name orbuilder=Name
FIT_RE = re.compile(r'^//\s*fit:\s*(\w+)((?:\s+\w+=[\w:,]+)*)', re.M)


def existing(pkg, name):
    p = os.path.join(SRC, pkg.replace('.', '/'), name + '.java')
    return p if os.path.exists(p) else None


def block_end(text, start):
    depth = 0
    i = text.index('{', start)
    while True:
        c = text[i]
        if c == '{':
            depth += 1
        elif c == '}':
            depth -= 1
            if depth == 0:
                return i + 1
        i += 1


def builder_name(pkg, msg):
    return BUILDERS.get(pkg + '.' + msg, msg + 'Builder')


def orbuilder_name(pkg, msg):
    return ORBUILDERS.get(pkg + '.' + msg, msg + 'OrBuilder')


def rename_refs(text, pkg, msgs):
    # nested builders of messages of other .proto files (fitted earlier in the same run)
    for key in list(BUILDERS):
        opkg, m = key.rsplit('.', 1)
        b = BUILDERS[key]
        text = re.sub(r'(?<![\w.])%s\.%s\.Builder\b' % (re.escape(opkg), m),
                      b if opkg == pkg else opkg + '.' + b, text)
        if opkg != pkg:
            text = re.sub(r'(?<![\w.])%s\.Builder\b' % m, opkg + '.' + b, text)
    for m in msgs:
        b = builder_name(pkg, m)
        text = re.sub(r'(?<![\w.])(%s\.)?%s\.Builder\b' % (re.escape(pkg), m), b, text)
        o = orbuilder_name(pkg, m)
        if o != m + 'OrBuilder':
            text = re.sub(r'\b%sOrBuilder\b' % m, o, text)
    return text


def enum_lookup(pkg, enum):
    """Name of the static int -> enum method of an existing enum."""
    p = existing(pkg, enum)
    if not p:
        return 'valueOf'
    src = open(p).read()
    m = re.search(r'static\s+(?:final\s+)?%s\s+(\w+)\s*\(\s*int\b' % enum, src)
    return m.group(1) if m else 'valueOf'


def fit_existing(builder, msg_src, pkg, msg):
    for a, b in FIELDS.get(pkg + '.' + msg, {}).items():
        A, B = a[0].upper() + a[1:], b.rstrip('_')
        B = B[0].upper() + B[1:]
        builder = re.sub(r'\b(result|other)\.%s_\b' % a, r'\1.' + b, builder)
        builder = re.sub(r'\bother\.(has|get)%s\(' % A, r'other.\g<1>%s(' % B, builder)
        builder = re.sub(r'\b(%s\.getDefaultInstance\(\)\.get)%s\(' % (msg, A), r'\g<1>%s(' % B, builder)
    # field names: result.foo_ / other.foo_ -> existing name (foo_ or foo)
    def fld(m):
        who, name = m.group(1), m.group(2)
        for cand in (name + '_', name) + (('bitField',) if name == 'bitField0' else ()):
            if re.search(r'\b%s\s*;' % re.escape(cand), msg_src) or \
               re.search(r'\b%s\s*=' % re.escape(cand), msg_src):
                return '%s.%s' % (who, cand)
        return '%s.%s_' % (who, name)
    builder = re.sub(r'\b(result|other)\.(\w+?)_\b', fld, builder)
    # boolean getters the existing class names isFoo()
    def getter(m):
        n = m.group(1)
        if not re.search(r'\bget%s\(' % n, msg_src) and re.search(r'\bis%s\(' % n, msg_src):
            return 'other.is%s()' % n
        return m.group(0)
    builder = re.sub(r'\bother\.get(\w+)\(\)', getter, builder)
    for f in re.findall(r'private java\.lang\.Object (\w+_) = "";', builder):
        builder = re.sub(r'\b%s = %s\.getDefaultInstance\(\)\.get\w+\(\);' % (f, msg), '%s = "";' % f, builder)
    pm = re.search(r'static\s+(?:final\s+)?(?:com\.google\.protobuf\.)?Parser<%s>\s+(\w+)' % msg, msg_src)
    if pm and pm.group(1) != 'PARSER':
        builder = builder.replace('%s.PARSER' % msg, '%s.%s' % (msg, pm.group(1)))
    return builder


PARSER_TMPL = '''package %(pkg)s;

// Parser of %(msg)s: reads it through the message's stream constructor.
final class %(parser)s extends com.google.protobuf.AbstractParser<%(msg)s> {
  public %(msg)s parsePartialFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return new %(msg)s(input, extensionRegistry);
  }
}
'''


def mend_existing(path, pkg, msg, builder=''):
    """The top-level builder and parser call the message's constructors and set its fields:
    open those to the package."""
    src = orig = open(path).read()
    for f in set(re.findall(r'\b(?:result|other)\.(\w+)\b(?!\()', builder)):
        src = re.sub(r'\bprivate\s+((?:[\w.]+(?:<[\w.?]+>)?)\s+%s\s*[;=])' % re.escape(f), r'\1', src)
    new = re.sub(r'\bprivate\s+(?=%s\s*\((?!\s*boolean))' % msg, '', src)
    if new != orig:
        open(path, 'w').write(new)
    for m in re.finditer(r'Parser<%s>\s+\w+\s*=\s*new\s+(\w+)\(\)' % msg, new):
        parser = m.group(1)
        if not existing(pkg, parser) and 'class %s' % parser not in new:
            open(os.path.join(os.path.dirname(path), parser + '.java'), 'w').write(
                PARSER_TMPL % dict(pkg=pkg, msg=msg, parser=parser))


TREE = ''


def process(proto):
    global TREE
    if not TREE:
        TREE = '\n'.join(open(f, errors='replace').read() for f in glob.glob(SRC + '/**/*.java', recursive=True))
    text = open(proto).read()
    for m in FIT_RE.finditer(text):
        opts = dict(kv.split('=') for kv in m.group(2).split())
        pkgm = re.search(r'option\s+java_package\s*=\s*"([^"]+)"', text).group(1)
        if 'builder' in opts:
            BUILDERS[pkgm + '.' + m.group(1)] = opts['builder']
        if 'skip' in opts:
            SKIP.add(pkgm + '.' + m.group(1))
        if 'fields' in opts:
            FIELDS[pkgm + '.' + m.group(1)] = dict(kv.split(':') for kv in opts['fields'].split(','))
        if 'orbuilder' in opts:
            ORBUILDERS[pkgm + '.' + m.group(1)] = opts['orbuilder']
    out = tempfile.mkdtemp()
    subprocess.check_call(PROTOC + ['--proto_path=' + HERE, '--java_out=' + out,
                                    os.path.join(HERE, os.path.basename(proto))],
                          stderr=subprocess.DEVNULL)
    files = glob.glob(out + '/**/*.java', recursive=True)
    gen = {}
    for f in files:
        src = open(f).read()
        pkg = re.search(r'^package ([\w.]+);', src, re.M).group(1)
        gen[os.path.basename(f)[:-5]] = (pkg, src)
    msgs = [n for n, (p, s) in gen.items()
            if re.search(r'public\s+final class %s extends\s+com\.google\.protobuf\.GeneratedMessageLite' % n, s)]
    enums = [n for n, (p, s) in gen.items() if re.search(r'public enum %s\b' % n, s)]
    written = []
    for name, (pkg, src) in gen.items():
        dest = os.path.join(SRC, pkg.replace('.', '/'))
        os.makedirs(dest, exist_ok=True)
        if name.endswith('OrBuilder') and name[:-9] in msgs:
            o = orbuilder_name(pkg, name[:-9])
            if existing(pkg, o):
                continue
            src = rename_refs(src, pkg, msgs)
            src = src.replace('interface %s ' % name, 'interface %s ' % o)
            open(os.path.join(dest, o + '.java'), 'w').write(src)
            written.append(o)
            continue
        if name in enums or name not in msgs:
            if existing(pkg, name):
                continue
            if name in enums and re.search(r'\b%s\.forNumber\(' % name, TREE):
                src = src.replace('  public static %s valueOf(int value) {' % name,
                                  '  public static %s forNumber(int value) {\n    return valueOf(value);\n  }\n\n  public static %s valueOf(int value) {' % (name, name), 1)
            open(os.path.join(dest, name + '.java'), 'w').write(src)
            written.append(name)
            continue
        if pkg + '.' + name in SKIP:
            continue
        # a message: cut out its Builder
        i = src.index('  public static final class Builder extends')
        j = src.rfind('/**', 0, i)
        if j < 0 or src[j:i].count('*/') != 1:
            j = i
        k = block_end(src, i)
        bsrc = src[i:k]
        msg_part = src[:j] + src[k:]
        bname = builder_name(pkg, name)
        # builder body: dedent, top-level, qualified outer statics
        lines = bsrc.split('\n')
        bsrc = '\n'.join(l[2:] if l.startswith('  ') else l for l in lines)
        bsrc = bsrc.replace('public static final class Builder extends', 'public final class Builder extends', 1)
        bsrc = re.sub(r'(?<![\w.])PARSER\b', name + '.PARSER', bsrc)
        bsrc = re.sub(r'(?<![\w.])getDefaultInstance\(\)', name + '.getDefaultInstance()', bsrc)
        bsrc = bsrc.replace('private static Builder create()', 'static Builder create()')
        bsrc = re.sub(r'(?<![\w.])Builder\b', bname, bsrc)
        bsrc = rename_refs(bsrc, pkg, msgs)
        for e in enums:
            look = enum_lookup(pkg, e)
            if look != 'valueOf':
                bsrc = re.sub(r'\b%s\.valueOf\(' % e, '%s.%s(' % (e, look), bsrc)
        ex = existing(pkg, name)
        if ex:
            bsrc = fit_existing(bsrc, open(ex).read(), pkg, name)
        header = 'package %s;\n\n' % pkg
        open(os.path.join(dest, bname + '.java'), 'w').write(header + bsrc.strip('\n') + '\n')
        written.append(bname)
        if ex:
            mend_existing(ex, pkg, name, bsrc)
            continue
        msg_part = re.sub(r'(?<![\w.])Builder\b', bname, msg_part)
        msg_part = msg_part.replace('com.google.protobuf.GeneratedMessageLite.%s' % bname,
                                    'com.google.protobuf.GeneratedMessageLite.Builder')
        msg_part = rename_refs(msg_part, pkg, msgs)
        for e in enums:
            look = enum_lookup(pkg, e)
            if look != 'valueOf':
                msg_part = re.sub(r'\b(%s\.)?%s\.valueOf\(' % (re.escape(pkg), e), '%s.%s(' % (e, look), msg_part)
        # the top-level builder calls the message's private constructor
        for f in set(re.findall(r'\b(?:result|other)\.(\w+_)(?!\()', bsrc)):
            msg_part = re.sub(r'\bprivate\s+((?:[\w.]+(?:<[\w.?]+>)?)\s+%s\s*[;=])' % re.escape(f), r'\1', msg_part)
        def copy(m):
            t = re.search(r'^\s*(?:private\s+)?(?!return\b)([\w.]+)\s+%s\s*;' % re.escape(m.group(1)), msg_part, re.M)
            return 'subBuilder = %s.newBuilder(%s);' % (t.group(1), m.group(1)) if t else m.group(0)
        msg_part = re.sub(r'subBuilder = (\w+_)\.toBuilder\(\);', copy, msg_part)
        msg_part = msg_part.replace('  private %s(com.google.protobuf.GeneratedMessageLite.Builder' % name,
                                    '  %s(com.google.protobuf.GeneratedMessageLite.Builder' % name)
        open(os.path.join(dest, name + '.java'), 'w').write(msg_part)
        written.append(name)
    print(os.path.basename(proto), ':', ' '.join(sorted(written)))


if __name__ == '__main__':
    for p in sys.argv[1:]:
        process(p)
