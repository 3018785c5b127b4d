#!/usr/bin/env python3
"""Android build step that Maven runs before compiling (exec-maven-plugin, generate-sources).

Plain Maven knows nothing of AARs, so this script does what the Android build would:
  1. puts the classes of every AAR (classes.jar and libs/*.jar) on the class path, by unpacking
     them into target/classes (target/test-classes for test-scoped AARs);
  2. compiles src/main/res together with the libraries' res/ with Debian's aapt (API 29 framework),
     giving target/app.ap_ (read by Robolectric in binary mode), the app's R classes, and R for
     every library package from its R.txt with the final values, compiled into target/classes;
  3. lays the compile set out in target/build-src: src/main/java and stubs/, less the files named
     in tools/left-out.txt;
  4. writes com/android/tools/test_config.properties, which tells Robolectric where the
     manifest and resources are.
Input: target/deps.txt (maven-dependency-plugin:list with absolute file names).
"""
import hashlib
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
APP_PACKAGE = 'com.draralor.android'
# Packages of this project (or of its stand-ins) whose R the code names: they share the app's R.
APP_R_PACKAGES = ['com.download.library', 'com.download.library2', 'com.brirotia.refreshview',
                  'com.brirotia.dialog', 'com.quavenia.ui', 'com.just.agentweb.filechooser']
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
RES = os.path.join(ROOT, 'src', 'main', 'res')
ASSETS = os.path.join(ROOT, 'src', 'main', 'assets')
SOURCES = [os.path.join(ROOT, 'src', 'main', 'java'), os.path.join(ROOT, 'stubs')]
LEFT_OUT = os.path.join(ROOT, 'tools', 'left-out.txt')
# Framework attributes newer than the API 29 framework that aapt compiles against.
NEWER_ATTRS = ['lStar']


def read_deps():
    deps = []
    for line in open(os.path.join(TARGET, 'deps.txt')):
        line = line.split(' -- ')[0].strip()
        parts = line.split(':')
        if len(parts) < 6 or not os.path.isfile(parts[-1]):
            continue
        group, artifact, kind, scope, path = parts[0], parts[1], parts[2], parts[-2], parts[-1]
        deps.append((group, artifact, kind, scope, path))
    return deps


def fix_res_file(path):
    """Library res/ changes that Debian's aapt (aapt1) needs; see shared build notes."""
    text = open(path, encoding='utf-8').read()
    old = text
    if os.sep + 'values' in path:
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
        text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', text)

        def dedupe(match):
            seen, out = set(), []
            for line in match.group(0).split('\n'):
                name = re.search(r'<attr name="([^"]+)"', line)
                if name and name.group(1) in seen and '/>' in line:
                    continue
                if name:
                    seen.add(name.group(1))
                out.append(line)
            return '\n'.join(out)
        text = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe, text, flags=re.S)
    else:
        text = text.replace('"@id/', '"@+id/')
    for attr in NEWER_ATTRS:
        text = re.sub(r'\s*<attr name="android:%s"\s*/>' % attr, '', text)
        text = re.sub(r'\s*<item name="android:%s">[^<]*</item>' % attr, '', text)
        text = re.sub(r'\s+android:%s="[^"]*"' % attr, '', text)
    if text != old:
        open(path, 'w', encoding='utf-8').write(text)


# Support-library names that some served AARs (SmartRefreshLayout 2.0.6) still use, and their
# AndroidX homes: the Android build's Jetifier does this rewrite; here it is done on the unpacked classes.
JETIFIER = {
    'android/support/v4/view/NestedScrollingParent': 'androidx/core/view/NestedScrollingParent',
    'android/support/v4/view/NestedScrollingParentHelper': 'androidx/core/view/NestedScrollingParentHelper',
    'android/support/v4/view/NestedScrollingChild': 'androidx/core/view/NestedScrollingChild',
    'android/support/v4/view/NestedScrollingChildHelper': 'androidx/core/view/NestedScrollingChildHelper',
    'android/support/v4/view/ScrollingView': 'androidx/core/view/ScrollingView',
    'android/support/v4/view/ViewCompat': 'androidx/core/view/ViewCompat',
    'android/support/v4/content/ContextCompat': 'androidx/core/content/ContextCompat',
    'android/support/v4/widget/NestedScrollView': 'androidx/core/widget/NestedScrollView',
    'android/support/v4/view/ViewPager': 'androidx/viewpager/widget/ViewPager',
    'android/support/v4/view/animation/FastOutSlowInInterpolator':
        'androidx/interpolator/view/animation/FastOutSlowInInterpolator',
    'android/support/v7/widget/RecyclerView': 'androidx/recyclerview/widget/RecyclerView',
    'android/support/design/widget/AppBarLayout': 'com/google/android/material/appbar/AppBarLayout',
    'android/support/design/widget/CoordinatorLayout': 'androidx/coordinatorlayout/widget/CoordinatorLayout',
}


def jetify_name(match):
    name = match.group(0).decode()
    outer, sep, inner = name.partition('$')
    if outer in JETIFIER:
        return (JETIFIER[outer] + sep + inner).encode()
    if outer.startswith('android/support/annotation/'):
        return ('androidx/annotation/' + outer[len('android/support/annotation/'):] + sep + inner).encode()
    return match.group(0)


def jetify(path):
    """Rewrites support-library class names in one class file's constant pool (Utf8 entries only,
    so every index in the rest of the file stays valid)."""
    data = open(path, 'rb').read()
    if b'android/support/' not in data or path.replace(os.sep, '/').find('/android/support/') >= 0:
        return
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4,
             19: 2, 20: 2}
    out, pos, index = [data[:10]], 10, 1
    count = int.from_bytes(data[8:10], 'big')
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = int.from_bytes(data[pos + 1:pos + 3], 'big')
            text = re.sub(rb'android/support/[A-Za-z0-9_/$]+', jetify_name, data[pos + 3:pos + 3 + length])
            out.append(bytes([1]) + len(text).to_bytes(2, 'big') + text)
            pos += 3 + length
        else:
            out.append(data[pos:pos + 1 + sizes[tag]])
            pos += 1 + sizes[tag]
        index += 2 if tag in (5, 6) else 1
    out.append(data[pos:])
    open(path, 'wb').write(b''.join(out))


def unpack_aar(group, artifact, scope, path):
    """Unpacks one AAR; returns (res dir or None, R.txt path or None, package)."""
    dest = os.path.join(TARGET, 'aar', group + '_' + artifact)
    stamp = os.path.join(dest, '.done')
    classes = os.path.join(TARGET, 'test-classes' if scope == 'test' else 'classes')
    if not os.path.exists(stamp) or not os.path.isdir(classes):
        shutil.rmtree(dest, ignore_errors=True)
        os.makedirs(dest)
        with zipfile.ZipFile(path) as aar:
            for name in aar.namelist():
                if name.startswith('res/') or name in ('R.txt', 'AndroidManifest.xml'):
                    aar.extract(name, dest)
                elif name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                    inner = os.path.join(dest, name.replace('/', '_'))
                    with open(inner, 'wb') as out:
                        out.write(aar.read(name))
                    with zipfile.ZipFile(inner) as jar:
                        # *.kotlin_module lets Kotlin find the library's top-level functions.
                        members = [m for m in jar.namelist()
                                   if not m.startswith('META-INF/') or m.startswith('META-INF/services/')
                                   or m.endswith('.kotlin_module')]
                        jar.extractall(classes, members)
                    for member in members:
                        if member.endswith('.class'):
                            jetify(os.path.join(classes, member))
        for base, _, files in os.walk(os.path.join(dest, 'res')):
            for name in files:
                if name.endswith('.xml'):
                    fix_res_file(os.path.join(base, name))
        open(stamp, 'w').close()
    package = None
    manifest = os.path.join(dest, 'AndroidManifest.xml')
    if os.path.exists(manifest):
        found = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
        package = found.group(1) if found else None
    res = os.path.join(dest, 'res')
    rtxt = os.path.join(dest, 'R.txt')
    return (res if os.path.isdir(res) and os.listdir(res) else None,
            rtxt if os.path.exists(rtxt) else None, package)


def read_symbols(path):
    """R.txt: {(type, name): value}; value is an int or a list of ints (styleables)."""
    symbols = {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) < 4:
            continue
        kind, rtype, name, value = parts
        if kind == 'int[]':
            symbols[(rtype, name)] = [int(v, 16) for v in re.findall(r'0x[0-9a-fA-F]+', value)]
        else:
            symbols[(rtype, name)] = int(value.strip(), 0)
    return symbols


def library_r(package, rtxt, app):
    """R of one library, from its R.txt with the app's final values (as the Android build does)."""
    lib = read_symbols(rtxt)
    by_value = {}
    for (rtype, name), value in lib.items():
        if rtype != 'styleable' and isinstance(value, int):
            by_value.setdefault(value, (rtype, name))
    # Newer AARs' R.txt give 0x0 for every id: an array's own attrs are then named by its
    # Name_attr index entries.
    lists = [n for (rt, n), v in lib.items() if rt == 'styleable' and isinstance(v, list)]
    children = {}
    for (rtype, name), value in lib.items():
        if rtype == 'styleable' and isinstance(value, int):
            owner = max((a for a in lists if name.startswith(a + '_')), key=len, default=None)
            if owner is not None:
                children.setdefault(owner, {})[value] = name[len(owner) + 1:]
    types = {}
    arrays = {}
    for (rtype, name), value in lib.items():
        if rtype == 'styleable' and isinstance(value, list):
            mapped = []
            for i, v in enumerate(value):
                if v >> 24 == 0x7f:
                    key = by_value.get(v)
                    mapped.append(app.get(key, 0) if key else 0)
                elif v == 0 and i in children.get(name, {}):
                    mapped.append(app.get(('attr', children[name][i]), 0))
                else:
                    mapped.append(v)
            order = sorted(range(len(mapped)), key=lambda i: mapped[i])
            arrays[name] = (value, mapped, order)
            types.setdefault('styleable', []).append(
                'public static final int[] %s = { %s };' % (name, ', '.join('0x%08x' % mapped[i] for i in order)))
    for (rtype, name), value in lib.items():
        if rtype == 'styleable' and isinstance(value, int):
            owner = max((a for a in arrays if name.startswith(a + '_')), key=len, default=None)
            if owner is None:
                continue
            _, _, order = arrays[owner]
            index = order.index(value) if value < len(order) else value
            types['styleable'].append('public static final int %s = %d;' % (name, index))
        elif rtype != 'styleable':
            types.setdefault(rtype, []).append(
                'public static final int %s = 0x%08x;' % (name, app.get((rtype, name), 0)))
    body = ''.join('  public static final class %s {\n%s\n  }\n' % (t, '\n'.join('    ' + f for f in fields))
                   for t, fields in sorted(types.items()))
    return 'package %s;\n\npublic final class R {\n%s}\n' % (package, body)


def compile_r(gen):
    """Compiles the R classes into target/classes once per change: they are large and plain."""
    files = sorted(os.path.join(base, name) for base, _, names in os.walk(gen) for name in names)
    digest = hashlib.sha1(b''.join(open(f, 'rb').read() for f in files)).hexdigest()
    stamp = os.path.join(TARGET, 'r-classes.sha1')
    if os.path.exists(stamp) and open(stamp).read() == digest:
        return
    os.makedirs(os.path.join(TARGET, 'classes'), exist_ok=True)
    subprocess.run(['javac', '-nowarn', '-encoding', 'UTF-8', '-d', os.path.join(TARGET, 'classes')] + files,
                   check=True)
    open(stamp, 'w').write(digest)


def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w', encoding='utf-8').write(text)


def left_out():
    names = set()
    if os.path.exists(LEFT_OUT):
        for line in open(LEFT_OUT, encoding='utf-8'):
            line = line.split('#')[0].strip()
            if line:
                names.add(line)
    return names


def lay_out_sources():
    dest = os.path.join(TARGET, 'build-src')
    shutil.rmtree(dest, ignore_errors=True)
    skip = left_out()
    count = 0
    for source in SOURCES:
        for base, _, files in os.walk(source):
            for name in files:
                if not name.endswith(('.kt', '.java')):
                    continue
                path = os.path.join(base, name)
                rel = os.path.relpath(path, ROOT)
                if rel in skip:
                    continue
                out = os.path.join(dest, os.path.relpath(path, source))
                os.makedirs(os.path.dirname(out), exist_ok=True)
                shutil.copy2(path, out)
                count += 1
    return count


def main():
    if not os.path.exists(FRAMEWORK) or not shutil.which('aapt'):
        sys.exit('prepare.py: needs aapt and %s (apt-get install aapt android-framework-res)' % FRAMEWORK)
    libs = []
    for group, artifact, kind, scope, path in read_deps():
        if kind == 'aar':
            res, rtxt, package = unpack_aar(group, artifact, scope, path)
            if scope != 'test':
                libs.append((res, rtxt, package))
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    aapt_out = os.path.join(TARGET, 'aapt')
    os.makedirs(aapt_out, exist_ok=True)
    os.makedirs(gen, exist_ok=True)
    apk = os.path.join(TARGET, 'app.ap_')
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '-M', MANIFEST, '-I', FRAMEWORK, '-J', gen, '-F', apk, '--output-text-symbols', aapt_out,
               '--extra-packages', ':'.join(APP_R_PACKAGES), '-S', RES]
    for res, _, _ in libs:
        if res:
            command += ['-S', res]
    if os.path.isdir(ASSETS):
        command += ['-A', ASSETS]
    result = subprocess.run(command, capture_output=True, text=True)
    if result.returncode != 0:
        sys.exit('aapt failed:\n' + result.stderr[-20000:])
    app = read_symbols(os.path.join(aapt_out, 'R.txt'))
    done = {APP_PACKAGE, *APP_R_PACKAGES}
    for _, rtxt, package in libs:
        if rtxt and package and package not in done and os.path.getsize(rtxt):
            done.add(package)
            write(os.path.join(gen, *package.split('.'), 'R.java'), library_r(package, rtxt, app))
    compile_r(gen)
    write(os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools', 'test_config.properties'),
          'android_merged_manifest=%s\nandroid_merged_assets=%s\nandroid_resource_apk=%s\n'
          'android_custom_package=%s\n' % (MANIFEST, ASSETS, apk, APP_PACKAGE))
    print('prepare.py: %d libraries, %d source files in the build' % (len(libs), lay_out_sources()))


if __name__ == '__main__':
    main()
