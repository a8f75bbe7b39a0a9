#!/usr/bin/env python3
"""Android steps of the Maven build (run by exec-maven-plugin in generate-sources).

1. Unpacks the AARs that maven-dependency-plugin copied to target/aars (test AARs to
   target/test-aars): classes.jar and libs/*.jar go to target/classes (target/test-classes),
   res/ is filtered into a form that Debian's aapt v1 (API 29 framework) accepts.
2. Writes a public.xml from the first commit's R.java, so that every id that src/main/res
   defines keeps its value.
3. Links src/main/res with the libraries' res into target/resources.ap_ with aapt, checks
   aapt's app ids against R.java, and compiles one small R class per library package.
4. Writes com/android/tools/test_config.properties, which tells Robolectric where the
   manifest and the resources are.
"""
import glob
import io
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
TARGET = os.path.join(BASE, 'target')
RES = os.path.join(BASE, 'src/main/res')
MANIFEST = os.path.join(BASE, 'src/main/AndroidManifest.xml')
APP_R = os.path.join(BASE, 'src/main/java/com/ellevan/ai/spark/R.java')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
REPO = os.path.abspath(sys.argv[2] if len(sys.argv) > 2 else os.path.expanduser('~/.m2/repository'))
APP_PACKAGE = 'com.ellevan.ai.spark'
LIB_RES = os.path.join(TARGET, 'aar-res')
PUBLIC_RES = os.path.join(TARGET, 'public-res')
APK = os.path.join(TARGET, 'resources.ap_')
SYMBOLS = os.path.join(TARGET, 'aapt-symbols')


def log(msg):
    print('[android_build] ' + msg, flush=True)


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x0101\w{4} android:attr/(\w+)', out))


def unzip_jar(data_or_path, dest):
    with zipfile.ZipFile(data_or_path) as jar:
        for name in jar.namelist():
            if name.endswith('/') or name.startswith('META-INF/') and not (
                    name.startswith('META-INF/services/') or name.endswith('.kotlin_module')):
                continue
            path = os.path.join(dest, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'wb') as out:
                out.write(jar.read(name))


def version_of(qualifiers):
    match = re.search(r'-v(\d+)$', qualifiers)
    return int(match.group(1)) if match else 0


def filter_xml(text, known, macros):
    """Rewrites one library XML file into what aapt v1 with API 29's framework accepts."""
    def unknown(name):
        return name not in known

    # android:X="..." attributes that API 29 does not know
    text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: '' if unknown(m.group(1)) else m.group(0), text)
    # attribute values that point at unknown framework attrs
    text = re.sub(r'\s+[\w:]+="\?android:attr/(\w+)"', lambda m: '' if unknown(m.group(1)) else m.group(0), text)
    # <item name="android:X">, and items whose value is an unknown framework attr
    text = re.sub(r'<item name="android:(\w+)"[^>]*?(/>|>.*?</item>)',
                  lambda m: '' if unknown(m.group(1)) else m.group(0), text, flags=re.S)
    text = re.sub(r'<item [^>]*>\s*\?android:attr/(\w+)\s*</item>',
                  lambda m: '' if unknown(m.group(1)) else m.group(0), text)
    # material's macros
    text = re.sub(r'<macro name="[^"]*">.*?</macro>', '', text, flags=re.S)
    text = re.sub(r'@macro/(\w+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    # <id name="x"/> and percent dimens
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    # forward references to ids
    text = re.sub(r'"@id/', '"@+id/', text)

    def styleable(m):
        body = m.group(2)
        # unknown framework attrs; format on re-declared android: attrs; duplicates
        body = re.sub(r'<attr\s[^>]*?name="android:(\w+)"[^>]*?(/>|>.*?</attr>)',
                      lambda a: '' if unknown(a.group(1)) else '<attr name="android:%s"/>' % a.group(1),
                      body, flags=re.S)
        seen = set()

        def once(a):
            if a.group(1) in seen:
                return ''
            seen.add(a.group(1))
            return a.group(0)
        body = re.sub(r'<attr\s[^>]*?name="([^"]+)"[^>]*?(/>|>.*?</attr>)', once, body, flags=re.S)
        return m.group(1) + body + m.group(3)
    text = re.sub(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', styleable, text, flags=re.S)
    return text


def unpack(known):
    if os.path.exists(os.path.join(LIB_RES, '.done')):
        return
    shutil.rmtree(LIB_RES, ignore_errors=True)
    macros = {}
    for kind, classes in (('aars', 'classes'), ('test-aars', 'test-classes')):
        for aar in sorted(glob.glob(os.path.join(TARGET, kind, '*.aar'))):
            name = os.path.basename(aar)[:-4]
            with zipfile.ZipFile(aar) as zf:
                names = zf.namelist()
                dest = os.path.join(TARGET, classes)
                for entry in names:
                    if entry == 'classes.jar' or re.match(r'libs/[^/]+\.jar$', entry):
                        unzip_jar(io.BytesIO(zf.read(entry)), dest)
                if kind != 'aars':
                    continue
                package = re.search(r'package="([^"]+)"', zf.read('AndroidManifest.xml').decode()).group(1)
                out = os.path.join(LIB_RES, name)
                os.makedirs(out)
                with open(os.path.join(out, 'package'), 'w') as f:
                    f.write(package)
                if 'R.txt' in names:
                    with open(os.path.join(out, 'R.txt'), 'wb') as f:
                        f.write(zf.read('R.txt'))
                res_entries = [e for e in names if e.startswith('res/') and not e.endswith('/')]
                for entry in res_entries:
                    if entry.endswith('.xml') and '/values' in entry:
                        for m in re.finditer(r'<macro name="(\w+)">(.*?)</macro>', zf.read(entry).decode()):
                            macros[m.group(1)] = m.group(2).strip()
                for entry in res_entries:
                    folder = entry.split('/')[1]
                    if version_of(folder) >= 30:
                        continue
                    path = os.path.join(out, entry)
                    os.makedirs(os.path.dirname(path), exist_ok=True)
                    data = zf.read(entry)
                    with open(path, 'wb') as f:
                        f.write(data)
    for path in glob.glob(os.path.join(LIB_RES, '*', 'res', '*', '*.xml')):
        with open(path, encoding='utf-8') as f:
            text = f.read()
        new = filter_xml(text, known, macros)
        if new != text:
            with open(path, 'w', encoding='utf-8') as f:
                f.write(new)
    open(os.path.join(LIB_RES, '.done'), 'w').close()


def read_app_r():
    """(type, name) -> id string, and the styleables, from the first commit's R.java."""
    text = open(APP_R).read()
    ids = {}
    for cls in re.finditer(r'public static final class (\w+) \{(.*?)\n    \}', text, re.S):
        if cls.group(1) == 'styleable':
            continue
        for m in re.finditer(r'public static int (\w+) = (0x[0-9a-f]+);', cls.group(2)):
            ids[(cls.group(1), m.group(1))] = m.group(2)
    return ids


def defined_in_res():
    """The (type, name) pairs that src/main/res defines, with R's underscore spelling."""
    found = set()
    for folder in os.listdir(RES):
        kind = folder.split('-')[0]
        for path in glob.glob(os.path.join(RES, folder, '*')):
            base = os.path.basename(path).split('.')[0]
            if kind != 'values':
                found.add((kind, base))
            if path.endswith('.xml'):
                text = open(path, encoding='utf-8').read()
                for m in re.finditer(r'@\+id/(\w+)', text):
                    found.add(('id', m.group(1)))
                if kind == 'values':
                    for m in re.finditer(r'<(string|color|dimen|style|attr|bool|integer|array|string-array|'
                                         r'integer-array|plurals|drawable)\s[^>]*name="([\w.]+)"', text):
                        tag = {'string-array': 'array', 'integer-array': 'array'}.get(m.group(1), m.group(1))
                        found.add((tag, m.group(2).replace('.', '_')))
                    for m in re.finditer(r'<item\s[^>]*type="(\w+)"[^>]*name="([\w.]+)"|'
                                         r'<item\s[^>]*name="([\w.]+)"[^>]*type="(\w+)"', text):
                        if m.group(1):
                            found.add((m.group(1), m.group(2).replace('.', '_')))
                        else:
                            found.add((m.group(4), m.group(3).replace('.', '_')))
    return found


def write_public(app_ids):
    defined = defined_in_res()
    styles = {}
    for folder in glob.glob(os.path.join(RES, 'values*')):
        for path in glob.glob(os.path.join(folder, '*.xml')):
            for m in re.finditer(r'<style\s[^>]*name="([\w.]+)"', open(path, encoding='utf-8').read()):
                styles[m.group(1).replace('.', '_')] = m.group(1)
    lines = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
    for (kind, name), value in sorted(app_ids.items(), key=lambda kv: kv[1]):
        if (kind, name) not in defined:
            continue
        real = styles.get(name, name) if kind == 'style' else name
        lines.append('    <public type="%s" name="%s" id="%s"/>' % (kind, real, value))
    lines.append('</resources>')
    os.makedirs(os.path.join(PUBLIC_RES, 'values'), exist_ok=True)
    with open(os.path.join(PUBLIC_RES, 'values', 'public.xml'), 'w') as f:
        f.write('\n'.join(lines) + '\n')
    # aapt v1 counts an id made by @+id in a layout as undefined when it checks public.xml
    ids = ['    <item type="id" name="%s"/>' % name for kind, name in sorted(defined) if kind == 'id']
    with open(os.path.join(PUBLIC_RES, 'values', 'ids.xml'), 'w') as f:
        f.write('\n'.join(['<?xml version="1.0" encoding="utf-8"?>', '<resources>'] + ids + ['</resources>']) + '\n')
    return defined


def newest(paths):
    stamp = 0
    for top in paths:
        if os.path.isfile(top):
            stamp = max(stamp, os.path.getmtime(top))
        for root, _, files in os.walk(top):
            for f in files:
                stamp = max(stamp, os.path.getmtime(os.path.join(root, f)))
    return stamp


def link(app_ids, defined):
    gen = os.path.join(TARGET, 'aapt-gen')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    os.makedirs(SYMBOLS, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', MANIFEST, '-I', FRAMEWORK, '-S', RES, '-S', PUBLIC_RES]
    for lib in sorted(glob.glob(os.path.join(LIB_RES, '*', 'res'))):
        cmd += ['-S', lib]
    cmd += ['-J', gen, '--output-text-symbols', SYMBOLS, '-F', APK]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit('aapt failed')
    symbols, members = parse_symbols(os.path.join(SYMBOLS, 'R.txt'))
    wrong = ['%s.%s: R.java %s, aapt %s' % (k, n, v, symbols.get((k, n)))
             for (k, n), v in app_ids.items()
             if (k, n) in defined and symbols.get((k, n), ('', ''))[1].lower() != v.lower()]
    if wrong:
        sys.exit('aapt gave ids other than R.java:\n' + '\n'.join(wrong))
    return symbols, members


def parse_symbols(path):
    symbols = {}
    members = {}
    array = None
    for line in open(path):
        parts = line.rstrip('\n').split(' ', 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3])
            if parts[0] == 'int[]':
                array = parts[2]
                members[array] = []
            elif parts[1] == 'styleable' and array:
                members[array].append((int(parts[3]), parts[2][len(array) + 1:]))
    return symbols, members


def add_newer_framework_attrs(symbols, members, wanted):
    """Puts back into the library styleables the android: attrs that API 29's framework lacks
    (core's ColorStateListItem_android_lStar): Robolectric runs SDK 35, which has them."""
    missing = {}
    for kind, name in wanted:
        if kind == 'styleable' and (kind, name) not in symbols and '_android_' in name:
            parent, attr = name.split('_android_', 1)
            if parent in members:
                missing.setdefault(parent, []).append(attr)
    if not missing:
        return
    jar = glob.glob(os.path.join(REPO, 'org/robolectric/android-all/15-robolectric-14663667-2/*.jar'))[0]
    out = subprocess.run(['javap', '-constants', '-cp', jar, 'android.R$attr'], capture_output=True, text=True).stdout
    framework = dict(re.findall(r'int (\w+) = (\d+);', out))
    for parent, attrs in missing.items():
        ids = [int(v, 16) for v in re.findall(r'0x[0-9a-f]+', symbols[('styleable', parent)][1])]
        entries = [(ids[index], child) for index, child in members[parent]]
        entries += [(int(framework[a]), 'android_' + a) for a in attrs if a in framework]
        entries.sort()
        symbols[('styleable', parent)] = ('int[]', '{ %s }' % ', '.join('0x%08x' % i for i, _ in entries))
        for index, (_, child) in enumerate(entries):
            symbols[('styleable', parent + '_' + child)] = ('int', str(index))


def library_r(symbols, members):
    src = os.path.join(TARGET, 'library-r')
    shutil.rmtree(src, ignore_errors=True)
    packages = {}
    for lib in glob.glob(os.path.join(LIB_RES, '*')):
        r_txt = os.path.join(lib, 'R.txt')
        if not os.path.exists(r_txt):
            continue
        package = open(os.path.join(lib, 'package')).read().strip()
        names = packages.setdefault(package, set())
        for line in open(r_txt):
            parts = line.split(' ', 3)
            if len(parts) == 4:
                names.add((parts[1], parts[2]))
    add_newer_framework_attrs(symbols, members, set().union(*packages.values()))
    files = []
    for package, names in packages.items():
        by_type = {}
        for kind, name in names:
            if (kind, name) in symbols:
                by_type.setdefault(kind, []).append((name,) + symbols[(kind, name)])
        body = ['package %s;' % package, '', 'public final class R {']
        for kind in sorted(by_type):
            body.append('  public static final class %s {' % kind)
            for name, java_type, value in sorted(by_type[kind]):
                if java_type == 'int[]':
                    body.append('    public static final int[] %s = %s;' % (name, value))
                else:
                    body.append('    public static final int %s = %s;' % (name, value))
            body.append('  }')
        body.append('}')
        path = os.path.join(src, package.replace('.', '/'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, 'w') as f:
            f.write('\n'.join(body) + '\n')
        files.append(path)
    result = subprocess.run(['javac', '-nowarn', '-d', os.path.join(TARGET, 'classes')] + files,
                            capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit('javac of the library R classes failed')


def test_config():
    path = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                % (MANIFEST, APK, APP_PACKAGE))


def main():
    known = framework_attrs()
    unpack(known)
    app_ids = read_app_r()
    sources = [RES, MANIFEST, APP_R, __file__]
    if os.path.exists(APK) and os.path.getmtime(APK) >= newest(sources):
        log('resources are up to date')
    else:
        defined = write_public(app_ids)
        symbols, members = link(app_ids, defined)
        library_r(symbols, members)
        log('linked %d app resources into %s' % (len(defined), APK))
    test_config()


if __name__ == '__main__':
    main()
