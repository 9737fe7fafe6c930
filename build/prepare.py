#!/usr/bin/env python3
"""Prepares the sources and resources of the build (Maven runs it in generate-sources).

1. Links the sources that are built into target/src-main (the Room cache into target/src-room,
   for kapt, and the tests into target/src-test): every file of src/main/java and src/test/java
   that README's "Files left out of the build" doesn't name, and the stand-ins of stubs/*/.
2. Unpacks the AARs that Maven copied to target/aar: their classes go to target/classes (Maven
   puts no AAR on a class path, but the output folder is on every class path), their res/ to
   target/aar-res, with what Debian's aapt 10 can't read taken out.
3. Runs aapt over src/main/res and the libraries' res: the resource APK that Robolectric loads,
   and R.java for the app, for de.jalvarel.app.design and for each library (with the library's
   own symbols, from its R.txt).
4. Writes the Parcelize compiler plugin for the plain Kotlin compiler (see unshade_parcelize).
5. Writes com/android/tools/test_config.properties for Robolectric.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "de.jalvarel.app"
EXTRA_FULL_R = ["de.jalvarel.app.design"]


PENDING = ("does not compile yet", "no file of this folder compiles yet")


def left_out(keep_pending=False):
    """The paths under README's heading 'Files left out of the build': lines '- `path` — reason'
    (with keep_pending, less those that are out only until they compile)."""
    out, inside = set(), False
    with open(os.path.join(ROOT, "README.md"), encoding="utf-8") as f:
        for line in f:
            if line.startswith("#"):
                inside = line.strip().lstrip("#").strip().lower() == "files left out of the build"
            elif inside:
                m = re.match(r"\s*[-*] `([^`]+)`(?: — (.*))?", line)
                if m and not (keep_pending and (m.group(2) or "").startswith(PENDING)):
                    out.add(os.path.normpath(m.group(1)))
    return out


def link_sources():
    room = os.path.join("de", "jalvarel", "app", "roomcache")
    for d in ("src-main", "src-room", "src-test"):
        shutil.rmtree(os.path.join(T, d), ignore_errors=True)
    # BUILD_ALL=1 also builds the files that are out only until they compile, to see their errors.
    skip = left_out(keep_pending=bool(os.environ.get("BUILD_ALL")))
    roots = [os.path.join(ROOT, "src/main/java")]
    stubs = os.path.join(ROOT, "stubs")
    if os.path.isdir(stubs):
        roots += [os.path.join(stubs, d) for d in sorted(os.listdir(stubs))
                  if os.path.isdir(os.path.join(stubs, d))]
    n = 0
    tests = os.path.join(ROOT, "src/test/java")
    for root in roots + [tests]:
        for d, _, files in os.walk(root):
            for f in files:
                if not f.endswith((".kt", ".java")):
                    continue
                src = os.path.join(d, f)
                rel_project = os.path.relpath(src, ROOT)
                if rel_project in skip or any(rel_project.startswith(s + os.sep) for s in skip):
                    continue
                rel = os.path.relpath(src, root)
                dest = os.path.join(T, "src-test" if root == tests else
                                    "src-room" if rel.startswith(room + os.sep) else "src-main")
                target = os.path.join(dest, rel)
                os.makedirs(os.path.dirname(target), exist_ok=True)
                os.symlink(src, target)
                n += 1
    print(f"prepare: {n} source files linked into target/src-main ({len(skip)} left out)")


# --- AARs -------------------------------------------------------------------------------------

NEW_QUALIFIER = re.compile(r"-v(3\d|[4-9]\d)\b")  # values-v31 and on name attributes aapt 10 lacks
MACRO = re.compile(r"<macro\b[^>]*?(/>|>.*?</macro>)", re.S)
LSTAR_ATTR = re.compile(r'\s(android|app):lStar="[^"]*"')
LSTAR_ITEM = re.compile(r'<(item|attr)\s+name="android:lStar"[^>]*?(/>|>.*?</\1>)', re.S)
ANDROID_ATTR_FORMAT = re.compile(r'<attr\s+format="[^"]*"\s+(name="android:)')
PERCENT_DIMEN = re.compile(r'<dimen name="(\w+)">\s*([\d.]+%?)\s*</dimen>')


def plain_dimen(m):
    """aapt 10 wants a unit in a <dimen>; a bare number or percentage is an <item> of a format."""
    kind = "fraction" if m.group(2).endswith("%") else "float"
    return f'<item name="{m.group(1)}" type="dimen" format="{kind}">{m.group(2)}</item>'
ID_TAG = re.compile(r'<id\s+name=')
STYLEABLE = re.compile(r"<declare-styleable\b.*?</declare-styleable>", re.S)
STYLEABLE_ATTR = re.compile(r'<attr\b[^>]*?name="([^"]+)"[^>]*?(/>|>.*?</attr>)', re.S)


def dedupe_styleable(block):
    """aapt 10 rejects an attr named twice in one declare-styleable; the first one stays."""
    seen = set()

    def keep_first(m):
        if m.group(1) in seen:
            return ""
        seen.add(m.group(1))
        return m.group(0)
    text = STYLEABLE_ATTR.sub(keep_first, block.group(0))
    # The framework defines android: attributes; a format beside one reads as a new definition.
    return ANDROID_ATTR_FORMAT.sub(r"<attr \1", text)


MACRO_DEF = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
MACRO_USE = re.compile(r"@macro/(\w+)")


INLINE_DIR = {"objectAnimator": "animator", "set": "animator", "animator": "animator",
              "propertyValuesHolder": "animator", "gradient": "color",
              "pathInterpolator": "interpolator"}


def inline_to_files(text, base, folder, res):
    """aapt2's inline <aapt:attr> resources, which aapt 10 can't read, become files of their own
    (as aapt2 itself makes them), named by the attribute of the parent that refers to each."""
    from xml.dom import minidom
    doc = minidom.parseString(text.encode("utf-8"))
    ns = {k: v for k, v in doc.documentElement.attributes.items() if k.startswith("xmlns:")}
    for i, el in enumerate(list(doc.getElementsByTagName("aapt:attr"))):
        child = next(c for c in el.childNodes if c.nodeType == c.ELEMENT_NODE)
        kind = INLINE_DIR.get(child.tagName, "drawable")
        name = f"{base}_inline_{i}"
        for k, v in ns.items():
            child.setAttribute(k, v)
        sub = os.path.join(res, kind if os.path.basename(folder) == "drawable" or kind != "drawable"
                           else os.path.basename(folder))
        os.makedirs(sub, exist_ok=True)
        with open(os.path.join(sub, name + ".xml"), "w", encoding="utf-8") as fh:
            fh.write('<?xml version="1.0" encoding="utf-8"?>\n' + child.toxml())
        el.parentNode.setAttribute(el.getAttribute("name"), f"@{kind}/{name}")
        el.parentNode.removeChild(el)
    return doc.toxml()


def filter_res(src, dest, rewrite=None):
    macros = {}
    for d, _, files in os.walk(src):
        for f in files:
            if f.endswith(".xml") and os.path.basename(d).startswith("values"):
                with open(os.path.join(d, f), encoding="utf-8") as fh:
                    macros.update((k, v.strip()) for k, v in MACRO_DEF.findall(fh.read()))
    for d, _, files in os.walk(src):
        rel = os.path.relpath(d, src)
        if NEW_QUALIFIER.search(rel):
            continue
        for f in files:
            path = os.path.join(d, f)
            out = os.path.join(dest, rel, f)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if f.endswith(".xml"):
                with open(path, encoding="utf-8") as fh:
                    text = fh.read()
                if "aapt:attr" in text:
                    text = inline_to_files(text, f[:-4], os.path.join(dest, rel), dest)
                text = MACRO.sub("", text)
                if rewrite:
                    text = rewrite(text.encode("utf-8")).decode("utf-8")
                for _ in range(3):  # aapt 10 knows no macros: put each one's value in its place
                    text = MACRO_USE.sub(lambda m: macros.get(m.group(1), m.group(0)), text)
                text = LSTAR_ITEM.sub("", text)
                text = LSTAR_ATTR.sub("", text)
                text = ID_TAG.sub('<item type="id" name=', text)
                text = STYLEABLE.sub(dedupe_styleable, text)
                text = PERCENT_DIMEN.sub(plain_dimen, text)
                if rel.startswith("layout"):  # aapt 10 takes no @id before its @+id
                    text = text.replace('"@id/', '"@+id/')
                with open(out, "w", encoding="utf-8") as fh:
                    fh.write(text)
            else:
                shutil.copyfile(path, out)


SUPPORT_NAME = re.compile(rb"android/(support|arch)/[\w/$]+|android\.(support|arch)\.[\w.$]+")


def jetifier_map():
    """Jetifier's own map of the support library's classes to AndroidX's (jetifier-core)."""
    import json
    jar = os.path.expanduser("~/.m2/repository/com/android/tools/build/jetifier/jetifier-core/"
                             "1.0.0-beta10/jetifier-core-1.0.0-beta10.jar")
    with zipfile.ZipFile(jar) as z:
        text = z.read("default.generated.config").decode("utf-8")
    config = json.loads("\n".join(l for l in text.splitlines() if not l.lstrip().startswith("#")))
    return {k.encode(): v.encode() for k, v in config["map"]["types"].items()}


def jetify(types):
    """A rewriter of names of the support library into AndroidX's, as Jetifier does for libraries
    built before AndroidX (their support dependencies are left out of the build)."""
    def one(m):
        name = m.group(0)
        dotted = b"/" not in name
        key = name.replace(b".", b"/") if dotted else name
        outer, sep, inner = key.partition(b"$")
        to = types.get(outer)
        if to is None:
            return name
        to = to + sep + inner
        return to.replace(b"/", b".") if dotted else to
    return lambda s: SUPPORT_NAME.sub(one, s)


def unpack_aars():
    aar_dir = os.path.join(T, "aar")
    classes = os.path.join(T, "classes")
    res_root = os.path.join(T, "aar-res")
    stamp = os.path.join(T, "aar-res", ".stamp")
    libs = []  # (name, package, res dir or None, R.txt text)
    aars = sorted(f for f in os.listdir(aar_dir) if f.endswith(".aar"))
    # Unpacked anew when an AAR or this script is newer than the last unpacking.
    fresh = os.path.exists(stamp) and all(
        os.path.getmtime(p) <= os.path.getmtime(stamp)
        for p in [os.path.join(aar_dir, a) for a in aars] + [os.path.abspath(__file__)])
    if not fresh:
        shutil.rmtree(res_root, ignore_errors=True)
        shutil.rmtree(classes, ignore_errors=True)
    os.makedirs(res_root, exist_ok=True)
    modules = set()
    rewrite = None
    for a in aars:
        name = a[:-4]
        # Libraries built on the support library are jetified (AndroidX and Google's own aren't).
        legacy = not name.startswith(("androidx.", "com.google.", "com.android.", "android."))
        with zipfile.ZipFile(os.path.join(aar_dir, a)) as z:
            names = set(z.namelist())
            manifest = z.read("AndroidManifest.xml").decode("utf-8", "replace")
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            rtxt = z.read("R.txt").decode("utf-8", "replace") if "R.txt" in names else ""
            res = os.path.join(res_root, name)
            if not fresh:
                jars = [n for n in names if n == "classes.jar" or
                        (n.startswith("libs/") and n.endswith(".jar"))]
                for j in jars:
                    tmp = os.path.join(T, "aar-tmp.jar")
                    with open(tmp, "wb") as fh:
                        fh.write(z.read(j))
                    with zipfile.ZipFile(tmp) as jz:
                        for e in jz.infolist():
                            n = e.filename
                            if e.is_dir() or n.startswith("META-INF/") and not n.endswith(
                                    ".kotlin_module") and "services/" not in n:
                                continue
                            if n.endswith(".kotlin_module"):
                                n = f"META-INF/{name}.kotlin_module"
                                if n in modules:
                                    continue
                                modules.add(n)
                            out = os.path.join(classes, n)
                            os.makedirs(os.path.dirname(out), exist_ok=True)
                            data = jz.read(e)
                            if legacy and n.endswith(".class") and SUPPORT_NAME.search(data):
                                rewrite = rewrite or jetify(jetifier_map())
                                data = relocate_class(data, rewrite, None)
                            with open(out, "wb") as fh:
                                fh.write(data)
                    os.remove(tmp)
                # The old support libraries' res repeats AndroidX's attributes in other formats.
                if any(n.startswith("res/") for n in names) and not name.startswith(
                        "com.android.support."):
                    scratch = os.path.join(T, "aar-tmp-res")
                    shutil.rmtree(scratch, ignore_errors=True)
                    z.extractall(scratch, [n for n in names if n.startswith("res/")])
                    if legacy:
                        rewrite = rewrite or jetify(jetifier_map())
                    filter_res(os.path.join(scratch, "res"), res, rewrite if legacy else None)
                    shutil.rmtree(scratch)
            libs.append((name, package, res if os.path.isdir(res) else None, rtxt))
    listing = os.path.join(T, "aar-res", "classes.txt")
    if not fresh:
        with open(listing, "w") as fh:
            for d, _, files in os.walk(classes):
                fh.writelines(os.path.relpath(os.path.join(d, f), classes) + "\n" for f in files)
        open(stamp, "w").close()
    else:
        # What an earlier compile left in the output folder goes, so no stale class of a file that
        # is now left out (or was deleted) stands in for it; the libraries' classes stay.
        with open(listing) as fh:
            keep = set(fh.read().splitlines())
        for d, _, files in os.walk(classes):
            for f in files:
                path = os.path.join(d, f)
                if os.path.relpath(path, classes) not in keep:
                    os.remove(path)
    print(f"prepare: {len(aars)} AARs unpacked{' (cached)' if fresh else ''}")
    return libs


# --- Kotlin compiler plugins ---------------------------------------------------------------

def relocate_class(data, old, new):
    """The class file with `old` replaced by `new` in each of its constant pool's strings (`old`
    may also be a function that rewrites a string)."""
    out, i = bytearray(data[:10]), 10
    count = int.from_bytes(data[8:10], "big")
    k = 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2,
             17: 4, 18: 4, 19: 2, 20: 2}
    while k < count:
        tag = data[i]
        if tag == 1:
            n = int.from_bytes(data[i + 1:i + 3], "big")
            s = data[i + 3:i + 3 + n]
            if callable(old):
                s = old(s)
            else:
                for o, w in zip(old, new):
                    s = s.replace(o, w)
            out += bytes([1]) + len(s).to_bytes(2, "big") + s
            i += 3 + n
        else:
            out += data[i:i + 1 + sizes[tag]]
            i += 1 + sizes[tag]
        k += 2 if tag in (5, 6) else 1
    return bytes(out + data[i:])


def unshade_parcelize():
    """Maven's Kotlin compiler is the plain one, and the registry serves the Parcelize plugin only
    for the embeddable compiler, whose IntelliJ classes are moved under org/jetbrains/kotlin.
    This writes the plugin back with the plain names, as target/kotlin-plugins/parcelize.jar."""
    version = re.search(r"<kotlin.version>([^<]+)<", open(os.path.join(ROOT, "pom.xml")).read())[1]
    src = os.path.expanduser(f"~/.m2/repository/org/jetbrains/kotlin/kotlin-parcelize-compiler/"
                             f"{version}/kotlin-parcelize-compiler-{version}.jar")
    dest = os.path.join(T, "kotlin-plugins/parcelize.jar")
    if os.path.exists(dest) and os.path.getmtime(dest) >= os.path.getmtime(src):
        return
    os.makedirs(os.path.dirname(dest), exist_ok=True)
    old = [b"org/jetbrains/kotlin/com/intellij/", b"org.jetbrains.kotlin.com.intellij."]
    new = [b"com/intellij/", b"com.intellij."]
    with zipfile.ZipFile(src) as zin, zipfile.ZipFile(dest, "w", zipfile.ZIP_DEFLATED) as zout:
        for e in zin.infolist():
            data = zin.read(e)
            if e.filename.endswith(".class"):
                data = relocate_class(data, old, new)
            zout.writestr(e, data)


# --- aapt and R -------------------------------------------------------------------------------

def run_aapt(libs):
    manifest = os.path.join(ROOT, "src/main/AndroidManifest.xml")
    app_res = os.path.join(ROOT, "src/main/res")
    out_dir = os.path.join(T, "aapt")
    os.makedirs(out_dir, exist_ok=True)
    apk = os.path.join(T, "resources.ap_")
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", FRAMEWORK, "-F", apk, "--output-text-symbols", out_dir,
           "-m", "-J", out_dir]
    if os.path.isdir(app_res):
        cmd += ["-S", app_res]
    for _, _, res, _ in libs:
        if res:
            cmd += ["-S", res]
    assets = os.path.join(ROOT, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("prepare: aapt failed")
    return apk, manifest, os.path.join(out_dir, "R.txt")


def parse_rtxt(text):
    """[(java type, resource type, name, value)] of an R.txt."""
    out = []
    for line in text.splitlines():
        m = re.match(r"(int\[\]|int) (\w+) (\w+) (.*)", line.strip())
        if m:
            out.append(m.groups())
    return out


def write_r(package, entries, path, final):
    by_type = {}
    for jtype, rtype, name, value in entries:
        by_type.setdefault(rtype, []).append((jtype, name, value))
    mod = "public static final" if final else "public static"
    lines = [f"package {package};", "", "/** Made by build/prepare.py from aapt's symbols. */",
             "public final class R {"]
    for rtype in sorted(by_type):
        lines.append(f"  public static final class {rtype} {{")
        for jtype, name, value in by_type[rtype]:
            lines.append(f"    {mod} {jtype} {name} = {value};")
        lines.append("  }")
    lines.append("}")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write("\n".join(lines) + "\n")


def ids(value):
    return [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", value)]


def library_r(entries, index):
    """A library's R: its own symbols (from its R.txt) with the ids of the app's resource table.
    A symbol whose resource the build dropped (what aapt 10 can't read) keeps its name with id 0,
    so that the library's classes still link. Each styleable holds the attributes of its own
    fields, sorted by id as aapt sorts them, the framework's among them even where aapt 10 doesn't
    know them (such as android:lStar, which Robolectric's framework has)."""
    out, seen, styleables = [], set(), []
    for jtype, rtype, name, value in entries:
        if rtype != "styleable":
            if (rtype, name) not in seen:
                seen.add((rtype, name))
                out.append(index.get((rtype, name), (jtype, rtype, name, "0")))
        elif jtype == "int[]":
            styleables.append((name, ids(value), []))
        elif styleables:
            styleables[-1][2].append((name, int(value)))
    for name, lib_ids, fields in styleables:
        if ("styleable", name) in seen:
            continue
        seen.add(("styleable", name))
        ours = ids(index[("styleable", name)][3]) if ("styleable", name) in index else []
        attrs = {}
        for field, k in fields:
            if ("styleable", field) in index and int(index[("styleable", field)][3]) < len(ours):
                attrs[field] = ours[int(index[("styleable", field)][3])]
            elif k < len(lib_ids) and lib_ids[k] < 0x7f000000:
                attrs[field] = lib_ids[k]
            else:
                attrs[field] = 0
        order = sorted(attrs.items(), key=lambda a: a[1])
        out.append(("int[]", "styleable", name,
                    "{ " + ", ".join(f"0x{i:08x}" for _, i in order) + " }"))
        out += [("int", "styleable", field, str(i)) for i, (field, _) in enumerate(order)]
    return out


def write_r_classes(libs, rtxt):
    gen = os.path.join(T, "generated-sources/r")
    shutil.rmtree(gen, ignore_errors=True)
    with open(rtxt) as f:
        full = parse_rtxt(f.read())
    index = {(rtype, name): (jtype, rtype, name, value) for jtype, rtype, name, value in full}

    def path(pkg):
        return os.path.join(gen, pkg.replace(".", "/"), "R.java")

    for pkg in [APP_PACKAGE] + EXTRA_FULL_R:
        write_r(pkg, full, path(pkg), True)
    done = set([APP_PACKAGE] + EXTRA_FULL_R)
    merged = {}
    for _, package, _, text in libs:
        merged.setdefault(package, []).extend(parse_rtxt(text))
    for package, entries in merged.items():
        if package in done or not entries:
            continue
        write_r(package, library_r(entries, index), path(package), False)
    print(f"prepare: R for {len(merged) + 1} packages")


def test_config(apk, manifest):
    d = os.path.join(T, "test-classes/com/android/tools")
    os.makedirs(d, exist_ok=True)
    assets = os.path.join(ROOT, "src/main/assets")
    with open(os.path.join(d, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={manifest}\n")
        f.write(f"android_resource_apk={apk}\n")
        f.write(f"android_merged_assets={assets}\n")
        f.write(f"android_custom_package={APP_PACKAGE}\n")


def main():
    link_sources()
    unshade_parcelize()
    libs = unpack_aars()
    apk, manifest, rtxt = run_aapt(libs)
    write_r_classes(libs, rtxt)
    test_config(apk, manifest)


if __name__ == "__main__":
    main()
