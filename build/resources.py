#!/usr/bin/env python3
"""Build step (generate-sources): puts the AARs' classes on the class paths, stages their resources for
Debian's aapt v1, compiles them with the app's res/manifest/assets into target/resources.ap_ and writes an
R class for the app, for every module package of the app and for every library package."""
import glob, os, re, shutil, subprocess, sys, zipfile

T = 'target'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.renrotix.wlapp'


def unzip_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                with z.open(name) as src, open(os.path.join(T, 'tmp.jar'), 'wb') as out:
                    shutil.copyfileobj(src, out)
                with zipfile.ZipFile(os.path.join(T, 'tmp.jar')) as jar:
                    jar.extractall(dest, [n for n in jar.namelist() if not n.startswith('META-INF/') or n.endswith('.kotlin_module')])


def mend(text):
    text = text.replace('@navigation/', '@xml/')
    text = re.sub(r'<id name=', '<item type="id" name=', text)
    # aapt v1 refuses a format on a framework attribute inside a styleable
    text = re.sub(r'<attr format="[^"]*" (name="android:)', r'<attr \1', text)
    return re.sub(r'(<attr name="android:[^"]*")\s+format="[^"]*"', r'\1', text)


def stage(aar, dest):
    """Copies an AAR's res with aapt v1's mends; returns its package and R.txt."""
    with zipfile.ZipFile(aar) as z:
        manifest = z.read('AndroidManifest.xml').decode()
        rtxt = z.read('R.txt').decode() if 'R.txt' in z.namelist() else ''
        for name in z.namelist():
            if not name.startswith('res/') or name.endswith('/'):
                continue
            parts = name.split('/')
            if parts[1].startswith('navigation'):
                parts[1] = parts[1].replace('navigation', 'xml', 1)
            path = os.path.join(dest, *parts)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            data = z.read(name)
            if name.endswith('.xml'):
                data = mend(data.decode()).encode()
            with open(path, 'wb') as f:
                f.write(data)
    return re.search(r'package="([^"]+)"', manifest).group(1), rtxt


def module_packages():
    """Packages of the app's sources that name an R: imported ones and those that use their own."""
    pkgs = set()
    for path in glob.glob('src/main/java/**/*.*', recursive=True):
        text = open(path, encoding='utf-8').read()
        pkgs.update(re.findall(r'^import (com\.renrotix[\w.]*)\.R;?\s*$', text, re.M))
        if re.search(r'(?<![\w.])R\.\w+\.', text) and not re.search(r'^import [\w.]+\.R;?\s*$', text, re.M):
            m = re.search(r'^package ([\w.]+)', text, re.M)
            if m:
                pkgs.add(m.group(1))
    pkgs.discard(APP_PACKAGE)
    return sorted(pkgs)


def write_r(pkg, rtxt, values):
    """An R of the given names (a library's own, or all for the app) with the values aapt gave the app."""
    lines = ['package %s;' % pkg, 'public final class R {']
    by_type = {}
    for line in rtxt.splitlines():
        m = re.match(r'(int\[\]|int) (\w+) (\w+)', line)
        if m and (m.group(2), m.group(3)) in values:
            by_type.setdefault(m.group(2), []).append((m.group(1), m.group(3)))
    for typ, fields in sorted(by_type.items()):
        lines.append('public static final class %s {' % typ)
        for kind, name in fields:
            lines.append('public static final %s %s = %s;' % (kind, name, values[(typ, name)]))
        lines.append('}')
    lines.append('}')
    path = os.path.join(T, 'generated-sources', 'r', *pkg.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w').write('\n'.join(lines))


def main():
    staged = os.path.join(T, 'staged-res')
    libs = []
    if not os.path.exists(os.path.join(staged, 'done')):
        shutil.rmtree(staged, ignore_errors=True)
        for aar in sorted(glob.glob(os.path.join(T, 'aars', 'main', '*.aar'))):
            unzip_classes(aar, os.path.join(T, 'classes'))
        for aar in sorted(glob.glob(os.path.join(T, 'aars', 'test', '*.aar'))):
            unzip_classes(aar, os.path.join(T, 'test-classes'))
        for aar in sorted(glob.glob(os.path.join(T, 'aars', 'main', '*.aar'))):
            name = os.path.basename(aar)[:-4]
            pkg, rtxt = stage(aar, os.path.join(staged, name))
            os.makedirs(os.path.join(staged, 'rtxt'), exist_ok=True)
            open(os.path.join(staged, 'rtxt', pkg + '.txt'), 'a').write(rtxt)
        # ids that library layouts name with @id/ before any file defines them
        ids = set()
        for path in glob.glob(os.path.join(staged, '*', 'res', '**', '*.xml'), recursive=True):
            ids.update(re.findall(r'"@id/([\w.]+)"', open(path, encoding='utf-8').read()))
        os.makedirs(os.path.join(staged, 'ids', 'res', 'values'), exist_ok=True)
        open(os.path.join(staged, 'ids', 'res', 'values', 'ids.xml'), 'w').write(
            '<resources>\n%s</resources>\n' % ''.join('<item type="id" name="%s"/>\n' % i for i in sorted(ids)))
        open(os.path.join(staged, 'done'), 'w').write('')
    res_dirs = ['src/main/res'] + sorted(d for d in glob.glob(os.path.join(staged, '*', 'res')) if os.listdir(d))
    gen = os.path.join(T, 'aapt-r')
    shutil.rmtree(os.path.join(T, 'generated-sources', 'r'), ignore_errors=True)
    os.makedirs(gen, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', 'src/main/AndroidManifest.xml',
           '-I', FRAMEWORK, '-J', gen, '-F', os.path.join(T, 'resources.ap_'), '--output-text-symbols', T]
    if os.path.isdir('src/main/assets'):
        cmd += ['-A', 'src/main/assets']
    for d in res_dirs:
        cmd += ['-S', d]
    if subprocess.run(cmd).returncode:
        sys.exit('aapt failed')
    values = {}
    rtxt = open(os.path.join(T, 'R.txt')).read()
    for line in rtxt.splitlines():
        kind, typ, name, value = line.split(' ', 3)
        values[(typ, name)] = value if kind == 'int' else 'new int[]' + value
    for path in glob.glob(os.path.join(staged, 'rtxt', '*.txt')):
        pkg = os.path.basename(path)[:-4]
        write_r(pkg, open(path).read(), values)
    for pkg in [APP_PACKAGE] + module_packages():
        write_r(pkg, rtxt, values)
    conf = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(conf, exist_ok=True)
    open(os.path.join(conf, 'test_config.properties'), 'w').write(
        'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' % (
            os.path.abspath('src/main/AndroidManifest.xml'), os.path.abspath(os.path.join(T, 'resources.ap_')), APP_PACKAGE))


main()
