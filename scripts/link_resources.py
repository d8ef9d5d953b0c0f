#!/usr/bin/env python3
"""Links the app's resources with Debian's aapt2, every id pinned to its value in ResourceIds.java.

Called by Maven (generate-sources) after scripts/android_libs.py. Writes under target/res/:
  stable-ids.txt  one `com.midero.driver:TYPE/NAME = 0x...` a line, generated from ResourceIds.java
  app.apk         the linked resources (AAR resources merged, the app's last), read by Robolectric
  R.txt           aapt2's symbols; the build fails when any ResourceIds field gets another id there
and the R classes of the app and of every library package to target/generated-sources/r, and
com/android/tools/test_config.properties to target/generated-test-resources/robolectric.
"""
import os
import re
import subprocess
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
PACKAGE = "com.midero.driver"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
RESOURCE_IDS = os.path.join(ROOT, "src/main/java/com/midero/driver/ResourceIds.java")
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
AARS = os.path.join(ROOT, ".android-libs", "aar")
OUT = os.path.join(ROOT, "target", "res")
GROUPS = {"AnimIds": "anim", "ArrayIds": "array", "AttrIds": "attr", "ColorIds": "color",
          "DimenIds": "dimen", "RDrawable": "drawable", "FontIds": "font", "ViewIds": "id",
          "LayoutIds": "layout", "MenuIds": "menu", "MipmapIds": "mipmap", "RawIds": "raw",
          "RString": "string", "StyleIds": "style", "XmlIds": "xml"}


def resource_ids():
    """(type, R field name) -> id, read from ResourceIds.java."""
    ids, group = {}, None
    for line in open(RESOURCE_IDS, encoding="utf-8"):
        m = re.match(r"\s*public static final class (\w+)", line)
        if m:
            group = GROUPS.get(m.group(1))
            continue
        m = re.match(r"\s*public static int (\w+) = (\d+);", line)
        if m and group:
            ids[(group, m.group(1))] = int(m.group(2))
    return ids


def ensure_aapt2():
    if not os.path.exists("/usr/bin/aapt2") or not os.path.exists(FRAMEWORK):
        subprocess.run(["apt-get", "update", "-qq"], check=True)
        subprocess.run(["apt-get", "install", "-y", "-qq", "aapt", "android-framework-res"], check=True)


def run(*cmd):
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit(f"failed: {' '.join(cmd[:2])}")


def main():
    ensure_aapt2()
    os.makedirs(OUT, exist_ok=True)
    ids = resource_ids()
    stable = os.path.join(OUT, "stable-ids.txt")
    with open(stable, "w") as f:
        for (kind, name), value in sorted(ids.items(), key=lambda e: e[1]):
            # An R field name has underscores where a style name has dots.
            res_name = name.replace("_", ".") if kind == "style" else name
            f.write(f"{PACKAGE}:{kind}/{res_name} = 0x{value:08x}\n")

    libraries, packages = [], []
    for name in sorted(os.listdir(AARS)):
        res = os.path.join(AARS, name, "res")
        packages.append(open(os.path.join(AARS, name, "package")).read().strip())
        if not os.path.isdir(res):
            continue
        compiled = os.path.join(AARS, name, "res.zip")
        if not os.path.exists(compiled):
            run("aapt2", "compile", "--dir", res, "-o", compiled)
        libraries.append(compiled)
    app = os.path.join(OUT, "app.zip")
    run("aapt2", "compile", "--dir", os.path.join(ROOT, "src/main/res"), "-o", app)

    java = os.path.join(ROOT, "target", "generated-sources", "r")
    symbols = os.path.join(OUT, "R.txt")
    apk = os.path.join(OUT, "app.apk")
    cmd = ["aapt2", "link", "--warn-manifest-validation", "-I", FRAMEWORK, "--manifest", MANIFEST, "--auto-add-overlay",
           "--stable-ids", stable, "--java", java, "--output-text-symbols", symbols, "-o", apk,
           "--extra-packages", ":".join(sorted(set(p for p in packages if p != PACKAGE)))]
    for lib in libraries:
        cmd += ["-R", lib]
    cmd += ["-R", app]
    assets = os.path.join(ROOT, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    run(*cmd)

    linked = {}
    for line in open(symbols):
        parts = line.split()
        if len(parts) == 4 and parts[0] == "int":
            linked[(parts[1], parts[2])] = int(parts[3], 16)
    wrong = [f"{kind}/{name}: ResourceIds {value:#x}, aapt2 {linked[(kind, name)]:#x}"
             for (kind, name), value in sorted(ids.items())
             if (kind, name) in linked and linked[(kind, name)] != value]
    if wrong:
        sys.exit("resource ids differ from ResourceIds.java:\n  " + "\n  ".join(wrong))

    config = os.path.join(ROOT, "target", "generated-test-resources", "robolectric", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write(f"android_resource_apk={apk}\nandroid_merged_manifest={MANIFEST}\n"
                f"android_custom_package={PACKAGE}\n")


if __name__ == "__main__":
    main()
