#!/usr/bin/env python3
"""Finds the source files that don't compile yet and keeps the pom's exclude list.
    python3 build/excludes.py            print the files that would be excluded
    python3 build/excludes.py --write    also rewrite the list between the EXCLUDES markers in pom.xml
    python3 build/excludes.py --errors [PATH_PREFIX ...]
                                         one javac pass over every file; print the errors (only in files
                                         under the given prefixes, if any)
Needs `mvn -q generate-sources` to have run once (AAR classes and R in target/)."""
import os, re, shutil, subprocess, sys, tempfile, collections

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
ROOTS = ['src/main/java', 'stubs', 'target/generated-sources/aapt']
POM = os.path.join(ROOT, 'pom.xml')


def library_classes():
    """target/classes less the classes of our own packages, which may be stale from an earlier build."""
    out = os.path.join(ROOT, 'target/library-classes')
    shutil.rmtree(out, ignore_errors=True)
    shutil.copytree(os.path.join(ROOT, 'target/classes'), out, copy_function=os.link)
    for r in ROOTS[:2]:
        for d, _, fs in os.walk(os.path.join(ROOT, r)):
            if any(f.endswith('.java') for f in fs):
                pkg = os.path.join(out, os.path.relpath(d, os.path.join(ROOT, r)))
                for c in os.listdir(pkg) if os.path.isdir(pkg) else []:
                    if c.endswith('.class'):
                        os.remove(os.path.join(pkg, c))
    return out


def classpath(scope='compile'):
    cp = os.path.join(ROOT, 'target/%s.cp' % scope)
    if not os.path.exists(cp):
        subprocess.run(['mvn', '-q', '-B', 'dependency:build-classpath', '-Dmdep.includeScope=' + scope,
                        '-Dmdep.outputFile=' + cp], cwd=ROOT, check=True)
    jars = [j for j in open(cp).read().strip().split(':') if j.endswith('.jar')]
    extra = [os.path.join(ROOT, 'target/test-classes')] if scope == 'test' else []
    return ':'.join(extra + [LIBRARY_CLASSES] + jars)


def sources(roots=ROOTS):
    out = []
    for r in roots:
        for d, _, fs in os.walk(os.path.join(ROOT, r)):
            out += [os.path.relpath(os.path.join(d, f), ROOT) for f in fs if f.endswith('.java')]
    return sorted(out)


def javac(files, cp=None, out=None):
    with tempfile.TemporaryDirectory() as tmp, tempfile.NamedTemporaryFile('w', suffix='.txt') as args:
        args.write('\n'.join(files))
        args.flush()
        p = subprocess.run(['javac', '-nowarn', '-proc:none', '-encoding', 'UTF-8', '--release', '17',
                            '-Xmaxerrs', '100000', '-implicit:none', '-cp', cp or classpath(), '-d', out or tmp,
                            '@' + args.name], cwd=ROOT, capture_output=True, text=True)
    errors = collections.OrderedDict()
    cur = None
    for line in p.stderr.splitlines():
        m = re.match(r'^(\S+\.java):(\d+): error: (.*)', line)
        if m:
            cur = os.path.relpath(os.path.join(ROOT, m.group(1)), ROOT)
            errors.setdefault(cur, []).append(line)
        elif cur and not re.match(r'^\d+ errors?$', line) and not line.startswith('Note:'):
            errors[cur].append(line)
    if p.returncode and not errors:
        sys.exit(p.stderr)
    return errors


def relative(path):
    for r in ROOTS:
        if path.startswith(r + '/'):
            return path[len(r) + 1:]
    return path


def main():
    global LIBRARY_CLASSES
    LIBRARY_CLASSES = library_classes()
    if '--errors' in sys.argv:
        prefixes = [a for a in sys.argv[1:] if a != '--errors']
        errs = javac(sources())
        n = 0
        for f, lines in errs.items():
            if not prefixes or any(f.startswith(p) or relative(f).startswith(p) for p in prefixes):
                n += 1
                print('\n'.join(lines))
        print('%d files with errors shown; %d files with errors in all' % (n, len(errs)))
        return
    main_out = tempfile.mkdtemp()
    pom = open(POM).read()
    for label, roots, tag, indent in (('main', ROOTS, 'EXCLUDES', 12), ('test', ['src/test/java'], 'TEST-EXCLUDES', 12)):
        files, excluded = sources(roots), set()
        cp = None if label == 'main' else main_out + ':' + classpath('test')
        while True:
            errs = javac([f for f in files if f not in excluded], cp, main_out if label == 'main' else None)
            if not errs:
                break
            excluded.update(errs)
            shutil.rmtree(main_out, ignore_errors=True) if label == 'main' else None
            print('%s round: %d more excluded' % (label, len(errs)), file=sys.stderr)
        names = sorted(relative(f) if label == 'main' else f[len('src/test/java/'):] for f in excluded)
        print('\n'.join(names))
        print('%s: %d of %d files excluded' % (label, len(names), len(files)), file=sys.stderr)
        body = ''.join(' ' * indent + '<exclude>%s</exclude>\n' % n for n in names)
        pom = re.sub(r'(<!-- %s BEGIN -->\n).*?(<!-- %s END -->)' % (tag, tag), lambda m: m.group(1) + body + m.group(2),
                     pom, flags=re.S)
    shutil.rmtree(main_out, ignore_errors=True)
    if '--write' in sys.argv:
        open(POM, 'w').write(pom)


main()
