#!/usr/bin/env python3
"""Unzips the copied libraries of a deps module (target/libs) into target/classes, one class path folder:
every jar whole, every AAR's classes.jar and libs/*.jar. Each AAR's res/, R.txt and AndroidManifest.xml are
kept in target/aar/<artifact>/ for the app's resource build. Runs again only when the library list changed."""
import io, os, re, shutil, sys, zipfile

target = sys.argv[1]
libs, classes, aars = (os.path.join(target, d) for d in ("libs", "classes", "aar"))
# copy-dependencies leaves the files of libraries since taken off the list: only the listed ones count
pom = open(os.path.join(target, "..", "pom.xml"), encoding="utf-8").read()
listed = {"%s-%s" % m for m in re.findall(r"<artifactId>([^<]+)</artifactId><version>([^<]+)</version>", pom)}
names = sorted(n for n in os.listdir(libs) if os.path.splitext(n)[0] in listed)
stamp = os.path.join(target, "unpacked.list")
if os.path.exists(stamp) and open(stamp).read() == "\n".join(names):
    sys.exit(0)
for d in (classes, aars):
    shutil.rmtree(d, ignore_errors=True)
    os.makedirs(d)


def unjar(data, lib):
    with zipfile.ZipFile(io.BytesIO(data)) as z:
        for e in z.infolist():
            n = e.filename
            if e.is_dir() or (n.upper().startswith("META-INF/") and not n.startswith("META-INF/services/")
                              and not n.endswith(".kotlin_module")):
                continue
            out = os.path.join(classes, n)
            if n.endswith(".kotlin_module") and os.path.exists(out):
                out = os.path.join(classes, "META-INF", lib + "-" + os.path.basename(n))
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, "ab" if n.startswith("META-INF/services/") else "wb") as f:
                f.write(z.read(e) + (b"\n" if n.startswith("META-INF/services/") else b""))


for name in names:
    path = os.path.join(libs, name)
    if name.endswith(".jar"):
        unjar(open(path, "rb").read(), name[:-4])
    elif name.endswith(".aar"):
        dest = os.path.join(aars, name[:-4])
        with zipfile.ZipFile(path) as z:
            for e in z.infolist():
                n = e.filename
                if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                    unjar(z.read(e), name[:-4])
                elif n.startswith("res/") or n in ("R.txt", "AndroidManifest.xml") or n.startswith("assets/"):
                    if e.is_dir():
                        continue
                    out = os.path.join(dest, n)
                    os.makedirs(os.path.dirname(out), exist_ok=True)
                    with open(out, "wb") as f:
                        f.write(z.read(e))
open(stamp, "w").write("\n".join(names))
