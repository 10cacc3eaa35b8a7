#!/usr/bin/env python3
"""Build step run by Maven in the initialize phase (see pom.xml).

1. Unpacks the AARs that maven-dependency-plugin copied to target/aar (list: build/aars.txt) and
   extracts their classes.jar (and libs/*.jar) into target/classes, on every compile and test
   class path (an AAR cannot be a Maven class-path entry).
2. Compiles src/main/res with the AARs' res/ (made aapt1-compatible by build/aapt_fixres.py)
   with Debian's aapt into target/resources.ap_ and R.java for the app and every library
   package (target/generated-sources/r), and writes Robolectric's test_config.properties.
3. Copies src/main/java, minus the files named by build-exclude.txt, to target/src-build,
   the source root that the Kotlin and Java compilers read.
"""
import fnmatch, hashlib, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
FW = '/usr/share/android-framework-res/framework-res.apk'
APP_PKG = 'uz.agrobank.mobile'
# library packages whose R the code reads but whose AAR cannot be had (attrs come from coordinatorlayout)
EXTRA_R = ['com.owl93.dpb']


def aars():
    for line in open(os.path.join(ROOT, 'build', 'aars.txt')):
        if line.strip():
            g, a, v = line.strip().split(':')
            yield f'{g}_{a}', a, v


def unpack():
    out = os.path.join(T, 'aar-x')
    jars = []
    for n, a, v in aars():
        d = os.path.join(out, n)
        if not os.path.isdir(d):
            with zipfile.ZipFile(os.path.join(T, 'aar', f'{a}-{v}.aar')) as z:
                z.extractall(d)
        libs = os.path.join(d, 'libs')
        for j in ['classes.jar'] + [os.path.join('libs', f) for f in sorted(os.listdir(libs) if os.path.isdir(libs) else [])]:
            if os.path.isfile(os.path.join(d, j)):
                jars.append(os.path.join(d, j))
    classes = os.path.join(T, 'classes')
    stamp = os.path.join(T, 'aar-classes.stamp')
    kinds = ('.class', '.kotlin_module')
    want = '\n'.join(jars + list(kinds))
    if not os.path.exists(stamp) or not os.path.isdir(classes) or open(stamp).read() != want:
        for j in jars:
            with zipfile.ZipFile(j) as zi:
                zi.extractall(classes, [n for n in zi.namelist() if n.endswith(kinds)])
        open(stamp, 'w').write(want)
    # classes compiled from the app's sources by an earlier build go, so that a source taken out of
    # the build (or renamed) leaves no class behind for the compilers to find
    lib = set()
    for j in jars:
        with zipfile.ZipFile(j) as zi:
            lib.update(os.path.normpath(n) for n in zi.namelist() if n.endswith(kinds))
    for r, _, fs in os.walk(classes):
        for f in fs:
            p = os.path.join(r, f)
            if os.path.relpath(p, classes) not in lib:
                os.remove(p)
    shutil.rmtree(os.path.join(T, 'test-classes'), ignore_errors=True)
    return out


def tree_hash(paths):
    h = hashlib.sha1()
    for p in paths:
        if os.path.isfile(p):
            h.update(p.encode()); h.update(open(p, 'rb').read())
        for r, ds, fs in os.walk(p):
            ds.sort()
            for f in sorted(fs):
                q = os.path.join(r, f)
                h.update(q.encode()); h.update(open(q, 'rb').read())
    return h.hexdigest()


def resources(xdir):
    manifest = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
    app_res = os.path.join(ROOT, 'src', 'main', 'res')
    fixed = os.path.join(T, 'res-fixed')
    libs = [(n, os.path.join(xdir, n)) for n, _, _ in aars()]
    aars_list = os.path.join(ROOT, 'build', 'aars.txt')
    fixed_stamp = fixed + '.aars.hash'
    if os.path.isdir(fixed) and not (os.path.exists(fixed_stamp) and open(fixed_stamp).read() == tree_hash([aars_list])):
        shutil.rmtree(fixed)
    if not os.path.isdir(fixed):
        dirs = [os.path.join(d, 'res') for _, d in libs if os.path.isdir(os.path.join(d, 'res'))]
        subprocess.run([sys.executable, os.path.join(ROOT, 'build', 'aapt_fixres.py'), fixed + '.tmp'] + dirs,
                       check=True, stdout=subprocess.DEVNULL)
        os.replace(fixed + '.tmp', fixed)
        open(fixed_stamp, 'w').write(tree_hash([aars_list]))
    apk = os.path.join(T, 'resources.ap_')
    gen = os.path.join(T, 'generated-sources', 'r')
    stamp = os.path.join(T, 'resources.hash')
    h = tree_hash([manifest, app_res, os.path.join(ROOT, 'build', 'prepare.py'), aars_list])
    if not (os.path.exists(apk) and os.path.exists(stamp) and open(stamp).read() == h):
        pkgs = []
        for _, d in libs:
            m = os.path.join(d, 'AndroidManifest.xml')
            rtxt = os.path.join(d, 'R.txt')
            if os.path.isfile(m) and (os.path.isdir(os.path.join(d, 'res')) or
                                      (os.path.isfile(rtxt) and os.path.getsize(rtxt) > 0)):
                p = re.search(r'package="([^"]+)"', open(m, encoding='utf-8').read()).group(1)
                if p not in pkgs and p != APP_PKG:
                    pkgs.append(p)
        pkgs += EXTRA_R
        shutil.rmtree(gen, ignore_errors=True)
        os.makedirs(gen)
        cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-I', FW, '-M', manifest]
        if os.path.isdir(app_res):
            cmd += ['-S', app_res]
        for d in sorted(os.listdir(fixed)):
            cmd += ['-S', os.path.join(fixed, d, 'res')]
        cmd += ['-J', gen, '-F', apk, '--extra-packages', ':'.join(pkgs)]
        r = subprocess.run(cmd, capture_output=True, text=True)
        if r.returncode != 0:
            sys.stderr.write(r.stdout + r.stderr)
            sys.exit('aapt failed')
        # core's ColorStateListInflaterCompat reads ColorStateListItem_android_lStar, which aapt1 cannot define
        for r_, _, fs in os.walk(gen):
            for f in fs:
                p = os.path.join(r_, f)
                s = open(p, encoding='utf-8').read()
                s2 = re.sub(r'^(\s*)public static final int ColorStateListItem_lStar = ([0-9]+);',
                            r'\g<0>\n\1public static final int ColorStateListItem_android_lStar = \2;', s, flags=re.M)
                if s2 != s:
                    open(p, 'w', encoding='utf-8').write(s2)
        open(stamp, 'w').write(h)
    cfg = os.path.join(T, 'generated-test-resources', 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={manifest}\nandroid_resource_apk={apk}\n'
                f'android_custom_package={APP_PKG}\n')


def patterns():
    """The exclusion list as (set of plain paths, list of compiled wildcard patterns)."""
    plain, pats = set(), []
    for line in open(os.path.join(ROOT, 'build-exclude.txt'), encoding='utf-8'):
        line = line.strip()
        if not line or line.startswith('#'):
            continue
        if line.endswith('/'):
            line += '**'
        if not any(c in line for c in '*?'):
            plain.add(line)
            continue
        rx = ''
        i = 0
        while i < len(line):
            if line.startswith('**/', i):
                rx += '(?:.*/)?'; i += 3
            elif line.startswith('**', i):
                rx += '.*'; i += 2
            elif line[i] == '*':
                rx += '[^/]*'; i += 1
            elif line[i] == '?':
                rx += '[^/]'; i += 1
            else:
                rx += re.escape(line[i]); i += 1
        pats.append(re.compile(rx + r'\Z'))
    return plain, pats


def sources():
    src = os.path.join(ROOT, 'src', 'main', 'java')
    dst = os.path.join(T, 'src-build')
    plain, pats = patterns()
    keep = set()
    for r, _, fs in os.walk(src):
        for f in fs:
            rel = os.path.relpath(os.path.join(r, f), src).replace(os.sep, '/')
            if rel not in plain and not any(p.match(rel) for p in pats):
                keep.add(rel)
    for r, _, fs in os.walk(dst):
        for f in fs:
            rel = os.path.relpath(os.path.join(r, f), dst).replace(os.sep, '/')
            if rel not in keep:
                os.remove(os.path.join(r, f))
    for rel in keep:
        s, d = os.path.join(src, rel), os.path.join(dst, rel)
        if not os.path.exists(d) or open(s, 'rb').read() != open(d, 'rb').read():
            os.makedirs(os.path.dirname(d), exist_ok=True)
            shutil.copy2(s, d)
    print(f'prepare: {len(keep)} source files in the build')


if __name__ == '__main__':
    resources(unpack())
    sources()
