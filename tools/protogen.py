#!/usr/bin/env python3
"""Generates the lite message classes of src/main/proto with protoc 2.5.0 and fits them to the
tree's layout: each message's builder is a top-level class `<Message>Builder` (or the name given
by a `// builder: Name` line before the message in the .proto) in the message's package, fields
and constructors the builder uses become package-private, enums get `forNumber`, and the outer
class that protoc adds is dropped. Classes that already exist in src/main/java (first commit)
are not overwritten. Usage: tools/protogen.py file.proto ..."""
import os, re, subprocess, sys, tempfile, shutil
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
protoc = os.path.expanduser('~/.m2/repository/com/github/os72/protoc-jar/3.11.4/protoc-jar-3.11.4.jar')
src = os.path.join(root, 'src/main/java')

def block_end(text, start):
    depth = 0
    i = text.index('{', start)
    while True:
        c = text[i]
        if c == '{': depth += 1
        elif c == '}':
            depth -= 1
            if depth == 0: return i + 1
        i += 1

def run(proto):
    body = open(proto).read()
    names = {}  # message -> builder name, over all the schemas (messages refer across files)
    pdir = os.path.join(root, 'src/main/proto')
    for f in os.listdir(pdir):
        for m in re.finditer(r'//\s*builder:\s*(\w+)\s*\n\s*message\s+(\w+)', open(os.path.join(pdir, f)).read()):
            names[m.group(2)] = m.group(1)
    # the schema being generated names its own builders first (messages of one name in two packages)
    for m in re.finditer(r'//\s*builder:\s*(\w+)\s*\n\s*message\s+(\w+)', body):
        names[m.group(2)] = m.group(1)
    def other_builder(mm):
        if mm.group(2) in ('GeneratedMessageLite', 'MessageLite', 'AbstractMessageLite'):
            return mm.group(0)
        return (mm.group(1) or '') + names.get(mm.group(2), mm.group(2) + 'Builder')
    outer = re.search(r'java_outer_classname\s*=\s*"(\w+)"', body).group(1)
    out = tempfile.mkdtemp()
    subprocess.run(['java', '-jar', protoc, '-v2.5.0', '--proto_path=' + os.path.dirname(os.path.abspath(proto)),
                    '--proto_path=' + os.path.join(root, 'src/main/proto'),
                    '--java_out=' + out, os.path.abspath(proto)], check=True, capture_output=True)
    files = {}
    for d, _, fs in os.walk(out):
        for f in fs:
            files[os.path.relpath(os.path.join(d, f), out)] = open(os.path.join(d, f)).read()
    msgs = {}
    for rel, text in files.items():
        if re.search(r'public\s+final class \w+ extends\s+com\.google\.protobuf\.GeneratedMessageLite', text):
            cls = os.path.basename(rel)[:-5]
            msgs[cls] = names.get(cls, cls + 'Builder')
    result = {}
    for rel, text in files.items():
        cls = os.path.basename(rel)[:-5]
        pkgdir = os.path.dirname(rel)
        if cls == outer:
            continue
        if cls in msgs:
            b = msgs[cls]
            i = text.index('  public static final class Builder extends')
            j = block_end(text, i)
            bld = text[i:j]
            text = text[:i] + text[j:]
            text = re.sub(r'(?m)^  private (int bitField0_|[\w.<>]+ \w+_;)', r'  \1', text)
            text = re.sub(r'(?m)^  private %s\(' % cls, '  %s(' % cls, text)
            bld = bld.replace('  public static final class Builder extends', 'public final class %s extends' % b, 1)
            bld = re.sub(r'(?m)^  ', '', bld)
            bld = re.sub(r'private Builder\(\)', b + '()', bld)
            bld = re.sub(r'private static Builder create\(\)', 'static %s create()' % b, bld)
            bld = re.sub(r'(?<![.\w])(PARSER|getDefaultInstance\(\))', cls + r'.\1', bld)
            head = text[:text.index('public  final class')]
            parts = [text, bld]
            for k in range(2):
                t = parts[k]
                t = re.sub(r'\b([\w.]*\.)?([A-Z]\w*)\.Builder\b', other_builder, t)
                t = re.sub(r'(?<![.\w])Builder\b', b, t)
                t = t.replace('.valueOf(rawValue)', '.forNumber(rawValue)')
                parts[k] = t
            text, bld = parts
            if is_first_commit(os.path.join(src, rel)):
                # the first commit's class names its fields without the trailing underscore
                have = open(os.path.join(src, rel)).read()
                bf = (re.search(r'\bint (bitField\w*)\s*[;=]', have) or re.search('(bitField0)', 'bitField0')).group(1)
                bld = re.sub(r'\b(result|other)\.(\w+)_\b', lambda mm: mm.group(0) if
                             re.search(r'\b%s_;' % mm.group(2), have) else
                             mm.group(1) + '.' + (bf if mm.group(2) == 'bitField0' else mm.group(2)), bld)
                fit_existing(os.path.join(src, rel), cls, head)
                have = open(os.path.join(src, rel)).read()
                bld = re.sub(r'getDefaultInstance\(\)\.get(\w+)\(\)', lambda mm: mm.group(0) if
                             re.search(r'\sget%s\(\)' % mm.group(1), have) else
                             'getDefaultInstance().get%sBytes()' % mm.group(1), bld)
            result[os.path.join(pkgdir, b + '.java')] = head + bld + '\n'
            # `// names: parser toBuilderCopy` before a new message: the tree's other names for
            # its parser field and its toBuilder, which callers of the message use
            am = re.search(r'//\s*names:\s*([\w ]+)\n(?:\s*//.*\n)*\s*message\s+%s\b' % cls, body)
            if am and not is_first_commit(os.path.join(src, rel)):
                add = ''
                for n in am.group(1).split():
                    if n == 'parser':
                        add += '  public static com.google.protobuf.Parser<%s> parser = PARSER;\n' % cls
                    elif n.startswith('toBuilder'):
                        add += '  public %s %s() { return toBuilder(); }\n' % (b, n)
                k = text.rindex('}')
                text = text[:k] + add + text[k:]
        elif re.search(r'public enum \w+\s+implements com\.google\.protobuf\.Internal\.EnumLite', text):
            text = text.replace('  public static %s valueOf(int value) {' % cls,
                                '  public static %s forNumber(int value) {\n    return valueOf(value);\n  }\n\n'
                                '  public static %s valueOf(int value) {' % (cls, cls), 1)
        else:
            text = re.sub(r'\b([\w.]*\.)?([A-Z]\w*)\.Builder\b', other_builder, text)
        result[rel] = text
    for rel in list(result):
        # first-commit classes name their parser field in their own way (PARSER or parser)
        def parser_field(mm):
            pkgdir = os.path.dirname(rel) if not mm.group(1) else mm.group(1).rstrip('.').replace('.', '/')
            f = os.path.join(src, pkgdir, mm.group(2) + '.java')
            if is_first_commit(f):
                pf = re.search(r'static (?:final )?(?:com\.google\.protobuf\.)?Parser<\w+> (\w+)', open(f).read())
                if pf:
                    return (mm.group(1) or '') + mm.group(2) + '.' + pf.group(1)
            return mm.group(0)
        result[rel] = re.sub(r'\b((?:[a-z]\w*\.)+)?([A-Z]\w*)\.PARSER\b', parser_field, result[rel])
    for rel, text in result.items():
        dest = os.path.join(src, rel)
        if is_first_commit(dest):
            print('kept existing', rel)
            continue
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        open(dest, 'w').write(text)
        print('wrote', rel)
    shutil.rmtree(out)

def fit_existing(path, cls, head):
    """Lets the builder and parser reach the constructors of a first-commit message class (the
    one-word mend `private` -> package-private) and writes its parser class if it names one."""
    text = open(path).read()
    new = re.sub(r'(?m)^(\s*)private\s+(%s\()' % cls, r'\1\2', text)
    if new != text:
        open(path, 'w').write(new)
    pm = re.search(r'\bnew (\w+Parser)\(\)', text)
    pcls = pm.group(1) if pm else cls + 'Parser'
    ppath = os.path.join(os.path.dirname(path), pcls + '.java')
    if pm and not os.path.exists(ppath):
        pkg = re.search(r'(?m)^package ([\w.]+);', text).group(1)
        open(ppath, 'w').write('''// Parser of the first-commit message class %(c)s, written with the builder of its schema
// (src/main/proto) by tools/protogen.py.
package %(p)s;

final class %(pc)s extends com.google.protobuf.AbstractParser<%(c)s> {
  public %(c)s parsePartialFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return new %(c)s(input, extensionRegistry);
  }
}
''' % {'c': cls, 'p': pkg, 'pc': pcls})
        print('wrote', pcls)

def is_first_commit(path):
    rel = os.path.relpath(path, root)
    r = subprocess.run(['git', 'cat-file', '-e', 'e86f271:' + rel], cwd=root, capture_output=True)
    return r.returncode == 0

for p in sys.argv[1:]:
    run(p)
