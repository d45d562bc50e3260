#!/usr/bin/env python3
"""Prepares the Maven build (run by the pom in generate-sources, from the project's root).

- target/src-main: src/main/java less the sources the pom still leaves out (argument 1).
- each AAR's classes (classes.jar, libs/*.jar) into target/classes, or target/test-classes for
  the AARs only the tests use.
- each AAR's res, rewritten where Debian's aapt 1 rejects it, and one aapt run over them and
  src/main/res: the app's R, a small R per library package whose nested classes extend the app's,
  and target/resources.ap_ for Robolectric.
"""
import os, re, shutil, subprocess, sys, zipfile

T = "target"
APP = "com.fenlatec.aiabidan"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def mirror(excluded):
    dst = os.path.join(T, "src-main")
    shutil.rmtree(dst, ignore_errors=True)
    root = "src/main/java"
    for d, _, files in os.walk(root):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), root)
            if any(rel == e or rel.startswith(e + "/") for e in excluded):
                continue
            os.makedirs(os.path.join(dst, os.path.dirname(rel)), exist_ok=True)
            os.symlink(os.path.abspath(os.path.join(root, rel)), os.path.join(dst, rel))


def unpack_classes(aar, out):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                with z.open(name) as jar, zipfile.ZipFile(jar) as j:
                    for entry in j.namelist():
                        if not entry.endswith("/") and not entry.startswith("META-INF/MANIFEST"):
                            j.extract(entry, out)


LOCALE = re.compile(r"^([a-z]{2,3}|b\+.*)$")


def keep_dir(name):
    parts = name.split("-")
    for p in parts[1:]:
        m = re.fullmatch(r"v(\d+)", p)
        if m and int(m.group(1)) > 29:
            return False
    return not (len(parts) > 1 and LOCALE.match(parts[1]) and parts[1] != "car")


def fix_values(text, macros):
    text = re.sub(r"<id name=", '<item type="id" name=', text)
    text = re.sub(r'(<item type="id" name="[^"]+")>([^<]*)</id>', r"\1>\2</item>", text)
    text = re.sub(r"<macro\b[^>]*>.*?</macro>", "", text, flags=re.S)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)
    text = re.sub(r'<item name="android:lStar">[^<]*</item>', "", text)
    text = re.sub(r'<attr name="android:lStar"\s*/>', "", text)

    def styleable(m):
        seen, out = set(), []
        for line in m.group(0).split("\n"):
            a = re.search(r'<attr\b[^>]*\bname="([^"]+)"', line)
            if a:
                if a.group(1) in seen:
                    continue
                seen.add(a.group(1))
                if a.group(1).startswith("android:"):
                    line = re.sub(r'\s+format="[^"]*"', "", line)
            out.append(line)
        return "\n".join(out)

    text = re.sub(r"<declare-styleable\b.*?</declare-styleable>", styleable, text, flags=re.S)
    for k, v in macros.items():
        text = text.replace("@macro/" + k + "<", v + "<").replace("@macro/" + k + '"', v + '"')
    return text


def copy_res(src, dst, macros):
    for d in sorted(os.listdir(src)):
        if not keep_dir(d):
            continue
        for f in os.listdir(os.path.join(src, d)):
            os.makedirs(os.path.join(dst, d), exist_ok=True)
            s, t = os.path.join(src, d, f), os.path.join(dst, d, f)
            if f.endswith(".xml"):
                with open(s, encoding="utf-8") as fh:
                    text = fh.read()
                if d.startswith("values"):
                    text = fix_values(text, macros)
                else:
                    text = re.sub(r'android:lStar="[^"]*"', "", text)
                    text = text.replace('"@id/', '"@+id/')
                    for k, v in macros.items():
                        text = text.replace('"@macro/' + k + '"', '"' + v + '"')
                with open(t, "w", encoding="utf-8") as fh:
                    fh.write(text)
            else:
                shutil.copyfile(s, t)


def main():
    excluded = sys.argv[1].split() if len(sys.argv) > 1 else []
    mirror(excluded)
    main_aars = set(os.listdir(os.path.join(T, "aars/main")))
    res_dirs, packages = [], []
    shutil.rmtree(os.path.join(T, "aar-res"), ignore_errors=True)
    for aar in sorted(os.listdir(os.path.join(T, "aars/all"))):
        path = os.path.join(T, "aars/all", aar)
        unpack_classes(path, os.path.join(T, "classes" if aar in main_aars else "test-classes"))
        if aar not in main_aars:
            continue
        unpacked = os.path.join(T, "aar-res", aar[:-4])
        with zipfile.ZipFile(path) as z:
            names = [n for n in z.namelist() if n.startswith("res/") or n == "AndroidManifest.xml"]
            z.extractall(unpacked + "-raw", names)
        manifest = open(os.path.join(unpacked + "-raw", "AndroidManifest.xml"), encoding="utf-8").read()
        packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
        raw_res = os.path.join(unpacked + "-raw", "res")
        if os.path.isdir(raw_res):
            macros = {}
            for d in os.listdir(raw_res):
                if d.startswith("values"):
                    for f in os.listdir(os.path.join(raw_res, d)):
                        text = open(os.path.join(raw_res, d, f), encoding="utf-8").read()
                        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
            copy_res(raw_res, unpacked, macros)
            res_dirs.append(unpacked)
        shutil.rmtree(unpacked + "-raw")
    gen = os.path.join(T, "generated-sources/r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--no-crunch", "--auto-add-overlay",
           "-M", "src/main/AndroidManifest.xml", "-I", FRAMEWORK, "-S", "src/main/res"]
    for r in res_dirs:
        cmd += ["-S", r]
    if os.path.isdir("src/main/assets"):
        cmd += ["-A", "src/main/assets"]
    cmd += ["-J", gen, "-F", os.path.join(T, "resources.ap_")]
    subprocess.run(cmd, check=True)
    r_java = os.path.join(gen, *APP.split("."), "R.java")
    text = open(r_java, encoding="utf-8").read().replace("public static final class", "public static class")
    # android:lStar (API 31) is unknown to aapt 1; core reads it where its own lStar is the same.
    text = re.sub(r"(public static final int (\w+)_lStar\s*=\s*\d+;)",
                  r"\1\n        public static final int \2_android_lStar = \2_lStar;", text)
    open(r_java, "w", encoding="utf-8").write(text)
    nested = re.findall(r"public static class (\w+) \{", text)
    for pkg in sorted(set(packages) - {APP}):
        d = os.path.join(gen, *pkg.split("."))
        os.makedirs(d, exist_ok=True)
        body = "".join(f"    public static class {n} extends {APP}.R.{n} {{}}\n" for n in nested)
        with open(os.path.join(d, "R.java"), "w", encoding="utf-8") as fh:
            fh.write(f"package {pkg};\n\npublic final class R {{\n{body}}}\n")


if __name__ == "__main__":
    main()
