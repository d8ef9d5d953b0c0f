#!/usr/bin/env python3
"""Puts the Android libraries of scripts/android-libs.lock on Maven's class path.

Maven puts no AAR on a class path, and many AAR POMs name their AAR dependencies as jars, so the
closure is pinned in the lock file and fetched here with every transitive dependency excluded.
The classes of every main artifact (an AAR's classes.jar and libs/*.jar, or the jar itself) are
merged into one jar installed as local.aar:android-libs:1, the test ones as
local.aar:android-test-libs:1. Each AAR's res/ and its package name are kept in .android-libs/
for scripts/link_resources.py. Run it before Maven; it does nothing when the lock is unchanged.
"""
import hashlib
import os
import re
import shutil
import subprocess
import sys
import zipfile
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LOCK = os.path.join(ROOT, "scripts", "android-libs.lock")
OUT = os.path.join(ROOT, ".android-libs")
MVN = ["mvn", "-B", "-q"]


def read_lock():
    entries = []
    for line in open(LOCK):
        line = line.strip()
        if line and not line.startswith("#"):
            g, a, v, t, scope = line.split(":")
            entries.append((g, a, v, t, scope))
    return entries


def fetch(entries, folder):
    deps = "".join(
        f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
        f"<type>{t}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
        f"</exclusion></exclusions></dependency>" for g, a, v, t, _ in entries)
    pom = ("<project xmlns=\"http://maven.apache.org/POM/4.0.0\"><modelVersion>4.0.0</modelVersion>"
           "<groupId>local.aar</groupId><artifactId>fetch</artifactId><version>1</version>"
           f"<dependencies>{deps}</dependencies><build><plugins><plugin>"
           "<groupId>org.apache.maven.plugins</groupId><artifactId>maven-dependency-plugin</artifactId>"
           "<version>3.6.1</version></plugin></plugins></build></project>")
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "pom.xml"), "w") as f:
        f.write(pom)
    subprocess.run(MVN + ["-f", os.path.join(folder, "pom.xml"), "dependency:copy-dependencies",
                          "-Dmdep.prependGroupId=true", f"-DoutputDirectory={folder}/files"], check=True)


def merge(entries, files, jar_path, aar_dir):
    seen = set()
    with zipfile.ZipFile(jar_path, "w", zipfile.ZIP_DEFLATED) as out:
        for g, a, v, t, scope in entries:
            path = os.path.join(files, f"{g}.{a}-{v}.{t}")
            inner = []
            if t == "jar":
                inner.append(open(path, "rb").read())
            else:
                with zipfile.ZipFile(path) as aar:
                    names = aar.namelist()
                    if "classes.jar" in names:
                        inner.append(aar.read("classes.jar"))
                    inner += [aar.read(n) for n in names if n.startswith("libs/") and n.endswith(".jar")]
                    if aar_dir:
                        keep_resources(aar, f"{g}.{a}", aar_dir, scope)
            for data in inner:
                tmp = jar_path + ".part"
                with open(tmp, "wb") as f:
                    f.write(data)
                with zipfile.ZipFile(tmp) as jar:
                    for name in jar.namelist():
                        if name in seen or name.endswith("/") or name.startswith("META-INF/") and (
                                name.endswith(".SF") or name.endswith(".RSA") or name == "META-INF/MANIFEST.MF"):
                            continue
                        seen.add(name)
                        out.writestr(name, jar.read(name))
                os.remove(tmp)


def keep_resources(aar, name, aar_dir, scope):
    """Keeps the package name of one AAR and its res/ (scope main) or res/drawable* (scope
    drawables): aar_dir/NAME/{package,res}.

    A classes-only AAR still gets an R class of its package from the app's link, so its code finds
    the attributes it shares by name with the AndroidX libraries (the support library's)."""
    target = os.path.join(aar_dir, name)
    package = ET.fromstring(aar.read("AndroidManifest.xml")).get("package")
    kept = {"main": "res/", "drawables": "res/drawable"}.get(scope)
    res = [n for n in aar.namelist() if kept and n.startswith(kept) and not n.endswith("/")]
    os.makedirs(target, exist_ok=True)
    for n in res:
        aar.extract(n, target)
    with open(os.path.join(target, "package"), "w") as f:
        f.write(package)


def install(jar_path, artifact):
    subprocess.run(MVN + ["org.apache.maven.plugins:maven-install-plugin:3.1.1:install-file",
                          f"-Dfile={jar_path}", "-DgroupId=local.aar", f"-DartifactId={artifact}",
                          "-Dversion=1", "-Dpackaging=jar", "-DgeneratePom=true"], check=True)


def main():
    digest = hashlib.sha256(open(LOCK, "rb").read() + open(__file__, "rb").read()).hexdigest()
    stamp = os.path.join(OUT, "stamp")
    repo = subprocess.run(MVN + ["help:evaluate", "-Dexpression=settings.localRepository", "-DforceStdout"],
                          capture_output=True, text=True, cwd="/").stdout
    repo = re.sub(r"\x1b\[[0-9;]*m", "", repo).strip()
    installed = os.path.isfile(os.path.join(repo, "local", "aar", "android-libs", "1", "android-libs-1.jar")) \
        and os.path.isfile(os.path.join(repo, "local", "aar", "android-test-libs", "1", "android-test-libs-1.jar"))
    if installed and os.path.isfile(stamp) and open(stamp).read() == digest:
        return 0
    shutil.rmtree(OUT, ignore_errors=True)
    entries = read_lock()
    fetch(entries, os.path.join(OUT, "fetch"))
    files = os.path.join(OUT, "fetch", "files")
    aar_dir = os.path.join(OUT, "aar")
    merge([e for e in entries if e[4] != "test"], files, os.path.join(OUT, "android-libs.jar"), aar_dir)
    merge([e for e in entries if e[4] == "test"], files, os.path.join(OUT, "android-test-libs.jar"), None)
    install(os.path.join(OUT, "android-libs.jar"), "android-libs")
    install(os.path.join(OUT, "android-test-libs.jar"), "android-test-libs")
    with open(stamp, "w") as f:
        f.write(digest)
    return 0


if __name__ == "__main__":
    sys.exit(main())
