#!/usr/bin/env python3
"""The Android part of the app's Maven build, the work the Android Gradle plugin would do:

  sources    copies src/main/java into target/src, less the files listed in leave-out.txt (with their reasons)
  resources  prepares the libraries' res/ for Debian's aapt (v1), links them with src/main/res against
             framework-res.apk, and writes resources.ap_ and the test_config.properties Robolectric reads
  R / BR     writes the R class of every app package and library from the final symbol table, and the BR
             class of every app package from the bindable names that the binding classes use
  binding    writes the data-binding mapper of each app module that has none, and the merged root mapper

Usage: build.py <project dir> <app target dir> <deps aar dir>
"""
import fnmatch, os, re, shutil, struct, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

ROOT, TARGET, AARS = (os.path.abspath(a) for a in sys.argv[1:4])
JAVA = os.path.join(ROOT, "src/main/java")
RES = os.path.join(ROOT, "src/main/res")
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.drasatra.tpandroid"
GEN = os.path.join(TARGET, "generated-sources/android")
ANDROID_NS = "http://schemas.android.com/apk/res/android"
AAPT_NS = "http://schemas.android.com/aapt"
# framework attributes newer than API 29, which aapt v1 links against
NEWER_ATTRS = re.compile(r'android:(lStar|windowSplashScreen\w*|windowLayoutInDisplayCutoutMode|forceDarkAllowed'
                         r'|dialogCornerRadius|fontVariationSettings|ttcIndex|fontProviderSystemFontFamily)\b')


def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    if os.path.exists(path) and open(path, encoding="utf-8").read() == text:
        return
    with open(path, "w", encoding="utf-8") as f:
        f.write(text)


# ---------------------------------------------------------------------------------------------- sources
def leave_outs():
    patterns = []
    for line in open(os.path.join(ROOT, "app/leave-out.txt"), encoding="utf-8"):
        line = line.split("#", 1)[0].strip()
        if line:
            patterns.append(line)
    return patterns


def copy_sources():
    patterns = leave_outs()
    dest = os.path.join(TARGET, "src")
    wanted = set()
    for d, _, files in os.walk(JAVA):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), JAVA)
            if any(fnmatch.fnmatchcase(rel, p) for p in patterns):
                continue
            wanted.add(rel)
            src, out = os.path.join(JAVA, rel), os.path.join(dest, rel)
            if not os.path.exists(out) or os.path.getmtime(out) != os.path.getmtime(src):
                os.makedirs(os.path.dirname(out), exist_ok=True)
                shutil.copy2(src, out)
    for d, _, files in os.walk(dest):
        for f in files:
            if os.path.relpath(os.path.join(d, f), dest) not in wanted:
                os.remove(os.path.join(d, f))


# -------------------------------------------------------------------------------------------- resources
def qualifiers_ok(folder, library):
    parts = folder.split("-")[1:]
    for q in parts:
        m = re.fullmatch(r"v(\d+)", q)
        if m and int(m.group(1)) >= 30:
            return False
        # the app is in English only: the libraries' translations are not linked
        if library and (re.fullmatch(r"[a-z]{2,3}", q) and q not in ("land", "port", "night", "car", "desk", "ldrtl", "ldltr")
                        or q.startswith("b+")):
            return False
    return True


def inline_macros(text, macros):
    for _ in range(5):
        new = re.sub(r"@macro/(\w+)", lambda m: macros[m.group(1)], text)
        if new == text:
            break
        text = new
    return text


def prepare_values(text, macros):
    text = re.sub(r'<macro name="[^"]*">.*?</macro>\s*', "", text, flags=re.S)
    text = inline_macros(text, macros)
    text = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]*)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]*)">([-\d.]+%)</dimen>', r'<item type="dimen" name="\1" format="fraction">\2</item>', text)

    def styleable(m):
        body = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]*")', r"<attr \1", m.group(0))
        body = re.sub(r'(<attr name="android:[^"]*")\s+format="[^"]*"', r"\1", body)
        return re.sub(r'\s*<attr name="android:(lStar|windowSplashScreen\w*)"\s*/>', "", body)

    text = re.sub(r"<declare-styleable.*?</declare-styleable>", styleable, text, flags=re.S)
    # items and whole styles that set framework attributes newer than API 29
    text = re.sub(r'\s*<item name="android:(lStar|windowSplashScreen\w*|windowLayoutInDisplayCutoutMode)">[^<]*</item>', "", text)
    text = re.sub(r'\s*<attr name="android:(lStar|windowSplashScreen\w*)"\s*/>', "", text)
    return text


def extract_inline(path, text, out_res, counter):
    """aapt v1 does not know <aapt:attr>: each inline resource goes to a file of its own."""
    if "aapt:attr" not in text:
        return text
    ET.register_namespace("android", ANDROID_NS)
    ET.register_namespace("aapt", AAPT_NS)
    ET.register_namespace("app", "http://schemas.android.com/apk/res-auto")
    root = ET.fromstring(text)
    base = os.path.splitext(os.path.basename(path))[0]
    folders = {"drawable": "drawable", "animation": "animator", "interpolator": "interpolator",
               "valueFrom": "animator", "valueTo": "animator"}

    def walk(el):
        for child in list(el):
            if child.tag == "{%s}attr" % AAPT_NS:
                attr = child.get("name")
                inner = list(child)[0]
                kind = folders.get(attr.split(":")[-1], "drawable")
                counter[0] += 1
                name = "%s__inline_%d" % (base, counter[0])
                walk(inner)
                xml = ET.tostring(inner, encoding="unicode")
                write(os.path.join(out_res, kind, name + ".xml"), '<?xml version="1.0" encoding="utf-8"?>\n' + xml)
                ns, local = attr.split(":")
                el.set("{%s}%s" % (ANDROID_NS if ns == "android" else "http://schemas.android.com/apk/res-auto", local),
                       "@%s/%s" % (kind, name))
                el.remove(child)
            else:
                walk(child)

    walk(root)
    return '<?xml version="1.0" encoding="utf-8"?>\n' + ET.tostring(root, encoding="unicode")


def prepare_res(src, out, macros, library, ids, navigation):
    counter = [0]
    for folder in sorted(os.listdir(src)):
        if not qualifiers_ok(folder, library):
            continue
        kind = folder.split("-")[0]
        for f in sorted(os.listdir(os.path.join(src, folder))):
            path = os.path.join(src, folder, f)
            data = open(path, "rb").read()
            if not f.endswith(".xml"):
                dest = os.path.join(out, folder, f)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                shutil.copyfile(path, dest)
                continue
            text = data.decode("utf-8")
            if kind == "values":
                text = prepare_values(text, macros)
            else:
                text = inline_macros(text, macros)
                text = re.sub(r'\s+' + NEWER_ATTRS.pattern + r'="[^"]*"', "", text)
                text = extract_inline(path, text, os.path.join(out), counter)
            ids.update(re.findall(r"@\+id/(\w+)", text))
            if kind == "navigation":
                name = f[:-4]
                navigation.append(name)
                write(os.path.join(out, "xml" + folder[len("navigation"):], f), text)
            else:
                write(os.path.join(out, folder, f), text)


def collect_macros(res_dirs):
    macros = {}
    for res in res_dirs:
        for folder in os.listdir(res):
            if folder.startswith("values"):
                for f in os.listdir(os.path.join(res, folder)):
                    if f.endswith(".xml"):
                        text = open(os.path.join(res, folder, f), encoding="utf-8").read()
                        for name, value in re.findall(r'<macro name="([^"]*)">(.*?)</macro>', text, flags=re.S):
                            macros[name] = value.strip()
    return macros


def library_dirs():
    libs = []
    for name in sorted(os.listdir(AARS)):
        manifest = os.path.join(AARS, name, "AndroidManifest.xml")
        package = re.search(r'package="([^"]*)"', open(manifest, encoding="utf-8").read()).group(1) \
            if os.path.exists(manifest) else None
        libs.append((name, package, os.path.join(AARS, name)))
    return libs


def newest(path):
    t = 0
    for d, _, files in os.walk(path):
        for f in files:
            t = max(t, os.path.getmtime(os.path.join(d, f)))
    return t


# aapt v1 insists that attr is the package's first type (0x01), while the first commit's code names an attribute
# by its number in type 0x04 (public.xml). The table is linked with attr first and its type id then swapped
# with the one at that number, in the table, in every compiled XML file and in the symbols.
def pinned_attr_type():
    public = os.path.join(RES, "values/public.xml")
    types = set(re.findall(r'<public type="attr"[^>]*id="0x7f(..)', open(public).read())) if os.path.exists(public) else set()
    return int(types.pop(), 16) if types else 1


def swap_id(value, a, b):
    if value >> 24 == 0x7F:
        t = (value >> 16) & 0xFF
        if t in (a, b):
            return (value & 0xFF00FFFF) | ((b if t == a else a) << 16)
    return value


def swap_value(buf, off, a, b):
    """a Res_value at off: references and attribute references (plain and dynamic) are renumbered"""
    if buf[off + 3] in (0x01, 0x02, 0x07, 0x08):
        struct.pack_into("<I", buf, off + 4, swap_id(struct.unpack_from("<I", buf, off + 4)[0], a, b))


def swap_table(data, a, b):
    buf = bytearray(data)
    header_size = struct.unpack_from("<H", buf, 2)[0]
    pos = header_size
    while pos < len(buf):
        ctype, hsize, size = struct.unpack_from("<HHI", buf, pos)
        if ctype == 0x0200:  # package
            type_strings = pos + struct.unpack_from("<I", buf, pos + 8 + 4 + 256)[0]
            offs = type_strings + struct.unpack_from("<H", buf, type_strings + 2)[0]
            oa, ob = struct.unpack_from("<II", buf, offs + 4 * (a - 1))[0], struct.unpack_from("<I", buf, offs + 4 * (b - 1))[0]
            struct.pack_into("<I", buf, offs + 4 * (a - 1), ob)
            struct.pack_into("<I", buf, offs + 4 * (b - 1), oa)
            sub = pos + hsize
            while sub < pos + size:
                stype, shsize, ssize = struct.unpack_from("<HHI", buf, sub)
                if stype in (0x0201, 0x0202):
                    tid = buf[sub + 8]
                    buf[sub + 8] = b if tid == a else a if tid == b else tid
                if stype == 0x0201:
                    count, start = struct.unpack_from("<II", buf, sub + 12)
                    for i in range(count):
                        eoff = struct.unpack_from("<I", buf, sub + shsize + 4 * i)[0]
                        if eoff == 0xFFFFFFFF:
                            continue
                        e = sub + start + eoff
                        esize, eflags = struct.unpack_from("<HH", buf, e)
                        if eflags & 0x0001:
                            struct.pack_into("<I", buf, e + 8, swap_id(struct.unpack_from("<I", buf, e + 8)[0], a, b))
                            n = struct.unpack_from("<I", buf, e + 12)[0]
                            m = e + esize
                            for _ in range(n):
                                struct.pack_into("<I", buf, m, swap_id(struct.unpack_from("<I", buf, m)[0], a, b))
                                swap_value(buf, m + 4, a, b)
                                m += 12
                        else:
                            swap_value(buf, e + esize, a, b)
                sub += ssize
        pos += size
    return bytes(buf)


def swap_xml(data, a, b):
    buf = bytearray(data)
    pos = struct.unpack_from("<H", buf, 2)[0]
    while pos < len(buf):
        ctype, hsize, size = struct.unpack_from("<HHI", buf, pos)
        if ctype == 0x0180:  # resource map
            for i in range((size - hsize) // 4):
                o = pos + hsize + 4 * i
                struct.pack_into("<I", buf, o, swap_id(struct.unpack_from("<I", buf, o)[0], a, b))
        elif ctype == 0x0102:  # start element
            ext = pos + hsize
            start, asize, count = struct.unpack_from("<HHH", buf, ext + 8)
            for i in range(count):
                swap_value(buf, ext + start + asize * i + 12, a, b)
        elif ctype == 0x0104:  # cdata
            swap_value(buf, pos + hsize + 4, a, b)
        pos += size
    return bytes(buf)


def swap_types(apk, symbols, rjava, a, b):
    tmp = apk + ".tmp"
    with zipfile.ZipFile(apk) as zin, zipfile.ZipFile(tmp, "w") as zout:
        for info in zin.infolist():
            data = zin.read(info)
            if info.filename == "resources.arsc":
                data = swap_table(data, a, b)
            elif info.filename.endswith(".xml") and data[:2] == b"\x03\x00":
                data = swap_xml(data, a, b)
            zout.writestr(info, data)
    os.replace(tmp, apk)
    pattern = re.compile(r"0x7f(%02x|%02x)([0-9a-f]{4})" % (a, b))
    for path in [symbols] + [os.path.join(d, f) for d, _, fs in os.walk(rjava) for f in fs]:
        text = open(path, encoding="utf-8").read()
        text = pattern.sub(lambda m: "0x7f%02x%s" % (b if int(m.group(1), 16) == a else a, m.group(2)), text)
        open(path, "w", encoding="utf-8").write(text)


def build_resources():
    work = os.path.join(TARGET, "res")
    libs = library_dirs()
    lib_res = [os.path.join(d, "res") for _, _, d in libs if os.path.isdir(os.path.join(d, "res"))]
    apk = os.path.join(TARGET, "resources.ap_")
    symbols = os.path.join(work, "R.txt")
    manifest = merge_manifests()
    inputs = max([newest(RES), os.path.getmtime(manifest), os.path.getmtime(__file__)] + [newest(d) for d in lib_res])
    if os.path.exists(apk) and os.path.exists(symbols) and os.path.getmtime(apk) > inputs:
        return symbols
    shutil.rmtree(work, ignore_errors=True)
    macros = collect_macros(lib_res)
    ids, navigation = set(), []
    dirs = []
    prepare_res(RES, os.path.join(work, "app"), macros, False, ids, navigation)
    attr_type = pinned_attr_type()
    linked_public = os.path.join(work, "app/values/public.xml")
    if attr_type != 1:
        text = open(linked_public).read()
        write(linked_public, re.sub(r'(<public type="attr"[^>]*id="0x7f)%02x' % attr_type, r"\g<1>01", text))
    dirs.append(os.path.join(work, "app"))
    # consumers before what they use: the more a library is depended on, the later it comes
    for name, _, d in libs:
        if os.path.isdir(os.path.join(d, "res")):
            out = os.path.join(work, "lib", name)
            prepare_res(os.path.join(d, "res"), out, macros, True, ids, [])
            dirs.append(out)
    decl = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
    decl += ['  <item type="id" name="%s"/>' % i for i in sorted(ids)]
    decl += ['  <item type="navigation" name="%s">@xml/%s</item>' % (n, n) for n in navigation]
    decl.append("</resources>")
    write(os.path.join(work, "declared/values/declared.xml"), "\n".join(decl) + "\n")
    dirs.append(os.path.join(work, "declared"))
    assets = [os.path.join(d, "assets") for _, _, d in libs if os.path.isdir(os.path.join(d, "assets"))]
    if os.path.isdir(os.path.join(ROOT, "src/main/assets")):
        assets.insert(0, os.path.join(ROOT, "src/main/assets"))
    rjava = os.path.join(work, "rjava")
    os.makedirs(rjava, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "--no-crunch",
           "-M", manifest, "-I", FRAMEWORK, "-J", rjava, "--output-text-symbols", work, "-F", apk]
    for d in dirs:
        cmd += ["-S", d]
    for a in assets:
        cmd += ["-A", a]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        if os.path.exists(apk):
            os.remove(apk)
        sys.exit("aapt failed")
    if attr_type != 1:
        swap_types(apk, symbols, rjava, 1, attr_type)
    return symbols


# ------------------------------------------------------------------------------------------------ R / BR
def read_symbols(path):
    """R.txt lines: 'int type name value' or 'int[] styleable name { ... }'."""
    table = {}
    for line in open(path, encoding="utf-8"):
        parts = line.split(None, 3)
        if len(parts) < 4:
            continue
        table[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return table


def r_class(package, entries):
    out = ["package %s;" % package, "", "public final class R {", "  private R() {}"]
    by_type = {}
    for (kind, name), (jtype, value) in sorted(entries.items()):
        by_type.setdefault(kind, []).append((name, jtype, value))
    for kind in sorted(by_type):
        out.append("  public static final class %s {" % kind)
        out.append("    private %s() {}" % kind)
        for name, jtype, value in by_type[kind]:
            out.append("    public static final %s %s = %s;" % (jtype, name, value))
        out.append("  }")
    out.append("}")
    return "\n".join(out) + "\n"


def styleable_with_framework_attrs(final, lib_table, name):
    """A library's styleable as the final table links it, plus the framework attributes newer than API 29
    that aapt v1 had to drop (their ids are fixed, so the library can still read them)."""
    ids = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", final.get(("styleable", name), ("", ""))[1])]
    children = {}
    for (kind, child), (jtype, value) in final.items():
        if kind == "styleable" and jtype == "int" and child.startswith(name + "_"):
            children[child] = ids[int(value)] if int(value) < len(ids) else None
    lib_ids = re.findall(r"0x[0-9a-fA-F]+", lib_table[("styleable", name)][1])
    for (kind, child), (jtype, value) in lib_table.items():
        if kind == "styleable" and jtype == "int" and child.startswith(name + "_android_") and child not in children:
            fid = int(lib_ids[int(value)], 16)
            if fid < 0x7f000000:
                children[child] = fid
    all_ids = sorted(set(v for v in children.values() if v is not None) | set(ids))
    entries = {("styleable", name): ("int[]", "{ %s }" % ", ".join("0x%08x" % i for i in all_ids))}
    for child, fid in children.items():
        if fid is not None:
            entries[("styleable", child)] = ("int", str(all_ids.index(fid)))
    return entries


def write_r_classes(symbols, app_packages):
    final = read_symbols(symbols)
    out = os.path.join(GEN, "r")
    shutil.rmtree(out, ignore_errors=True)
    for package in app_packages:
        write(os.path.join(out, package.replace(".", "/"), "R.java"), r_class(package, final))
    for name, package, d in library_dirs():
        rtxt = os.path.join(d, "R.txt")
        if not package or not os.path.exists(rtxt) or package in app_packages:
            continue
        lib = read_symbols(rtxt)
        entries = {}
        for (kind, sym) in lib:
            if kind == "styleable" and lib[(kind, sym)][0] == "int[]":
                entries.update(styleable_with_framework_attrs(final, lib, sym))
            elif kind != "styleable" and (kind, sym) in final:
                entries[(kind, sym)] = final[(kind, sym)]
        path = os.path.join(out, package.replace(".", "/"), "R.java")
        if os.path.exists(path):  # two artifacts of one package (e.g. -ktx): one class with both
            continue
        write(path, r_class(package, entries))


def write_br_classes(app_packages, sources):
    names = set()
    for d, _, files in os.walk(sources):
        for f in files:
            if f.endswith(".java") or f.endswith(".kt"):
                names.update(re.findall(r"\bBR\.(\w+)", open(os.path.join(d, f), encoding="utf-8").read()))
    names.discard("_all")
    ordered = ["_all"] + sorted(names)
    for package in app_packages:
        body = ["package %s;" % package, "", "public class BR {"]
        body += ["  public static final int %s = %d;" % (n, i) for i, n in enumerate(ordered)]
        body.append("}")
        write(os.path.join(GEN, "br", package.replace(".", "/"), "BR.java"), "\n".join(body) + "\n")
    return ordered


# ----------------------------------------------------------------------------------------- data binding
def layout_tags():
    """layout name -> the tag its root carries ('layout/NAME_0'), for every app layout written for binding."""
    tags = {}
    for folder in os.listdir(RES) if os.path.isdir(RES) else []:
        if folder.split("-")[0] != "layout":
            continue
        for f in os.listdir(os.path.join(RES, folder)):
            text = open(os.path.join(RES, folder, f), encoding="utf-8").read()
            m = re.search(r'android:tag="(layout(?:-[\w-]+)?/%s_0)"' % re.escape(f[:-4]), text)
            if m:
                tags.setdefault(f[:-4], []).append(m.group(1))
    return tags


def camel(name):
    return "".join(p[:1].upper() + p[1:] for p in name.split("_"))


def write_mappers(sources, app_packages, br_names):
    tags = layout_tags()
    impls = {}  # module package -> [(layout, impl class)]
    for d, _, files in os.walk(sources):
        for f in files:
            if f.endswith("BindingImpl.java") and os.path.basename(d) == "databinding":
                package = os.path.relpath(d, sources).replace("/", ".")[: -len(".databinding")]
                layout = re.sub(r"(?<!^)(?=[A-Z])", "_", f[: -len("BindingImpl.java")]).lower()
                if layout in tags:
                    impls.setdefault(package, []).append((layout, f[:-5]))
    modules = sorted(set(p for p in app_packages if os.path.isdir(os.path.join(sources, p.replace(".", "/"), "databinding")))
                     | set(impls) | {APP_PACKAGE})
    existing = [p for p in modules if os.path.exists(os.path.join(sources, p.replace(".", "/"), "DataBinderMapperImpl.java"))]
    out = os.path.join(GEN, "binding")
    shutil.rmtree(out, ignore_errors=True)
    for package in modules:
        if package in existing:
            continue
        layouts = sorted(impls.get(package, []))
        lines = ["package %s;" % package, "",
                 "import android.util.SparseArray;", "import android.view.View;",
                 "import androidx.databinding.DataBinderMapper;", "import androidx.databinding.DataBindingComponent;",
                 "import androidx.databinding.ViewDataBinding;", "import java.util.ArrayList;", "import java.util.List;", "",
                 "public class DataBinderMapperImpl extends DataBinderMapper {",
                 "  @Override",
                 "  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {",
                 "    Object tag = view.getTag();",
                 "    if (tag == null) throw new RuntimeException(\"view must have a tag\");"]
        for layout, impl in layouts:
            lines.append("    if (layoutId == %s.R.layout.%s) {" % (package, layout))
            for t in tags[layout]:
                lines.append("      if (\"%s\".equals(tag)) return new %s.databinding.%s(component, view);" % (t, package, impl))
            lines.append("      throw new IllegalArgumentException(\"The tag for %s is invalid. Received: \" + tag);" % layout)
            lines.append("    }")
        lines += ["    return null;", "  }", "",
                  "  @Override",
                  "  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {",
                  "    return null;", "  }", "",
                  "  @Override", "  public int getLayoutId(String tag) {", "    if (tag == null) return 0;"]
        for layout, _ in layouts:
            for t in tags[layout]:
                lines.append("    if (\"%s\".equals(tag)) return %s.R.layout.%s;" % (t, package, layout))
        lines += ["    return 0;", "  }", "",
                  "  @Override", "  public String convertBrIdToString(int localId) {",
                  "    return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;", "  }", "",
                  "  private static final String[] BR_NAMES = {%s};" % ", ".join('"%s"' % n for n in br_names), ""]
        lines += ["  @Override", "  public List<DataBinderMapper> collectDependencies() {",
                  "    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>();",
                  "    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());"]
        if package == APP_PACKAGE:
            lines += ["    result.add(new %s.DataBinderMapperImpl());" % p for p in modules if p != APP_PACKAGE]
        lines += ["    return result;", "  }", "}"]
        write(os.path.join(out, package.replace(".", "/"), "DataBinderMapperImpl.java"), "\n".join(lines) + "\n")
    root = ["package androidx.databinding;", "",
            "public class DataBinderMapperImpl extends MergedDataBinderMapper {",
            "  DataBinderMapperImpl() {",
            "    addMapper(new %s.DataBinderMapperImpl());" % APP_PACKAGE, "  }", "}"]
    write(os.path.join(out, "androidx/databinding/DataBinderMapperImpl.java"), "\n".join(root) + "\n")
    write(os.path.join(out, "androidx/databinding/DataBindingComponent.java"),
          "package androidx.databinding;\n\npublic interface DataBindingComponent {\n}\n")


# ------------------------------------------------------------------------------------------------- manifest
TOOLS_NS = "http://schemas.android.com/tools"
NEWER_MANIFEST_ATTRS = {"{%s}%s" % (ANDROID_NS, a) for a in ("enableOnBackInvokedCallback",)}
# the manifest placeholders the libraries use, as the app's build gives them
PLACEHOLDERS = {"applicationId": APP_PACKAGE, "appAuthRedirectScheme": APP_PACKAGE}


def merge_manifests():
    """The manifest merger's work: the libraries' permissions and application components (providers, services,
    receivers, activities, meta-data) join the app's manifest. The app's own declarations come first; elements of
    the same kind and name merge their children. Written to target/AndroidManifest.xml."""
    ET.register_namespace("android", ANDROID_NS)
    ET.register_namespace("tools", TOOLS_NS)
    name_attr = "{%s}name" % ANDROID_NS

    def key(el):
        return el.tag, el.get(name_attr)

    def clean(el):
        # tools: instructions, and attributes of framework versions above API 29 that aapt v1 cannot link
        for k in [k for k in el.attrib if k.startswith("{%s}" % TOOLS_NS) or k in NEWER_MANIFEST_ATTRS]:
            del el.attrib[k]
        for k, v in el.attrib.items():
            el.set(k, re.sub(r"\$\{(\w+)\}", lambda m: PLACEHOLDERS.get(m.group(1), m.group(0)), v))
        for child in list(el):
            if child.get("{%s}node" % TOOLS_NS) == "remove":
                el.remove(child)
            else:
                clean(child)
        return el

    def merge_into(target, source):
        existing = {key(c): c for c in target}
        for child in source:
            if child.get("{%s}node" % TOOLS_NS) == "remove":
                continue
            k = key(child)
            if k in existing and k[1] is not None:
                merge_into(existing[k], child)
            elif k not in existing or k[1] is None and child.tag not in ("intent-filter",):
                target.append(clean(child))
                existing[k] = child

    app = ET.parse(MANIFEST).getroot()
    application = app.find("application")
    for _, _, d in library_dirs():
        path = os.path.join(d, "AndroidManifest.xml")
        if not os.path.exists(path):
            continue
        lib = ET.parse(path).getroot()
        permissions = {p.get(name_attr) for p in app.findall("uses-permission")}
        for p in lib.findall("uses-permission"):
            if p.get(name_attr) not in permissions and p.get("{%s}node" % TOOLS_NS) != "remove":
                app.insert(list(app).index(application), clean(p))
        lib_application = lib.find("application")
        if lib_application is not None:
            merge_into(application, lib_application)
    out = os.path.join(TARGET, "AndroidManifest.xml")
    write(out, '<?xml version="1.0" encoding="utf-8"?>\n' + ET.tostring(app, encoding="unicode") + "\n")
    return out


# ---------------------------------------------------------------------------------------------- Robolectric
def write_test_config():
    props = ["android_resource_apk=" + os.path.join(TARGET, "resources.ap_"),
             "android_merged_manifest=" + os.path.join(TARGET, "AndroidManifest.xml"),
             "android_merged_assets=" + os.path.join(ROOT, "src/main/assets"),
             "android_custom_package=" + APP_PACKAGE]
    write(os.path.join(TARGET, "generated-test-resources/com/android/tools/test_config.properties"), "\n".join(props) + "\n")


def main():
    copy_sources()
    app_packages = [l.strip() for l in open(os.path.join(ROOT, "app/r-packages.txt")) if l.strip() and not l.startswith("#")]
    symbols = build_resources()
    write_r_classes(symbols, app_packages)
    br = write_br_classes(app_packages, os.path.join(TARGET, "src"))
    write_mappers(os.path.join(TARGET, "src"), app_packages, br)
    write_test_config()


main()
