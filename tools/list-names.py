#!/usr/bin/env python3
"""Notes in tools/not-yet-built.txt every name each listed file still can't resolve, not only its first
error: appends ' | names: A, B, …' to the line (after the '#', so android-prepare.sh and shrink-list.py
read the line as before); lines of the "Left out on purpose" section stay as they are. Idempotent.
Run from the project's root after a successful `mvn -o compile` (target/classes holds the build):
javac compiles all listed .java files together, kotlinc (the embeddable compiler of pom.xml's
kotlin.version) all listed .kt files together with the listed .java files as sources, both against
target/classes (app classes, stand-ins, R classes and the AAR classes android-prepare.sh unpacks) plus
the compile classpath (android-all included). Usage: tools/list-names.py"""
import os, re, shutil, subprocess, sys, tempfile, glob, xml.etree.ElementTree as ET
from collections import defaultdict
LIST, SRC, MAX = "tools/not-yet-built.txt", "src/main/java/", 12
M2 = os.path.expanduser("~/.m2/repository")
NS = {"m": "http://maven.apache.org/POM/4.0.0"}
tmp = tempfile.mkdtemp(prefix="list-names-")

def jar(g, a, v):
    return f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.jar"

def kotlinc_cp(ver):
    """The embeddable compiler and its runtime dependencies, as its pom names them (+ trove4j if there)."""
    g, a = "org.jetbrains.kotlin", "kotlin-compiler-embeddable"
    pom = ET.parse(jar(g, a, ver)[:-4] + ".pom").getroot()
    deps = [jar(*(d.find("m:" + k, NS).text for k in ("groupId", "artifactId", "version")))
            for d in pom.findall("m:dependencies/m:dependency", NS)]
    return [jar(g, a, ver)] + deps + glob.glob(f"{M2}/org/jetbrains/intellij/deps/trove4j/*/*.jar")[:1]

lines = open(LIST, encoding="utf-8").read().splitlines()
listed, section = [], ""
for l in lines:
    if l.startswith("#"): section = l
    elif l.strip() and "on purpose" not in section: listed.append(l.split("#")[0].strip())
java = [p for p in listed if p.endswith(".java")]
kt = [p for p in listed if p.endswith(".kt")]
r = subprocess.run(["mvn", "-B", "-o", "-q", "dependency:build-classpath", "-DincludeScope=compile",
                    f"-Dmdep.outputFile={tmp}/cp.txt"], capture_output=True, text=True)
if r.returncode: sys.exit(r.stdout + r.stderr)
cp = ":".join(["target/classes"] + [j for j in open(f"{tmp}/cp.txt").read().strip().split(":")
                                     if j.endswith(".jar")])
names = defaultdict(set)

def add(path, name):
    path = os.path.relpath(os.path.abspath(path), os.path.abspath(SRC))
    names[path].add(name.replace("#", ""))

if java:  # should-stop.ifError=FLOW: attribute every body even after errors in imports and signatures
    r = subprocess.run(["javac", "-J-Xmx2500m", "-proc:none", "-nowarn", "-XDsuppressNotes", "--release", "17",
                        "-encoding", "UTF-8", "-Xmaxerrs", "100000", "-XDshould-stop.ifError=FLOW",
                        "-cp", cp, "-d", f"{tmp}/java"] + [SRC + p for p in java], capture_output=True, text=True)
    open(f"{tmp}/javac.log", "w").write(r.stderr)
    out = r.stderr.splitlines()
    err = re.compile(r"^(\S+\.java):\d+: error: (.*)")
    for i, l in enumerate(out):
        m = err.match(l)
        if not m: continue
        if m.group(2).startswith("cannot find symbol"):
            s = next((x for x in out[i + 1:i + 6] if x.strip().startswith("symbol:")), None)
            k = re.match(r"\s*symbol:\s+(\w+) (\w+)", s or "")
            if k: add(m.group(1), k.group(2) + ("()" if k.group(1) == "method" else ""))
        elif p := re.match(r"package (\S+) does not exist", m.group(2)):
            add(m.group(1), ("pkg " if "." in p.group(1) else "") + p.group(1))  # javac: 'X.y', X not visible

if kt:
    ver = re.search(r"<kotlin.version>(.*?)</kotlin.version>", open("pom.xml").read()).group(1)
    r = subprocess.run(["java", "-Xmx2500m", "-cp", ":".join(kotlinc_cp(ver)),
                        "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", "-no-stdlib", "-no-reflect", "-nowarn",
                        "-jvm-target", "17", "-opt-in=kotlin.time.ExperimentalTime", "-classpath", cp,
                        "-d", f"{tmp}/kt"] + [SRC + p for p in kt + java], capture_output=True, text=True)
    open(f"{tmp}/kotlinc.log", "w").write(r.stdout + r.stderr)
    for m in re.finditer(r"^(\S+\.kt):\d+:\d+: error: unresolved reference '([^']+)'", r.stdout + r.stderr,
                         re.M | re.I):
        add(m.group(1), m.group(2))

section, out = "", []
for l in lines:
    if l.startswith("#"): section = l
    elif l.strip() and "on purpose" not in section:
        l = re.sub(r"\s*\| names: .*$", "", l)
        n = sorted(names.get(l.split("#")[0].strip(), ()), key=lambda s: (s.lower(), s))
        if n: l += " | names: " + ", ".join(n[:MAX]) + (", …" if len(n) > MAX else "")
    out.append(l)
for d in ("java", "kt"): shutil.rmtree(f"{tmp}/{d}", ignore_errors=True)
open(LIST, "w", encoding="utf-8").write("\n".join(out) + "\n")
print(f"{sum(1 for p in listed if names.get(p))} of {len(listed)} listed files have unresolved names"
      f" ({len(java)} .java, {len(kt)} .kt); compiler logs in {tmp}", file=sys.stderr)
