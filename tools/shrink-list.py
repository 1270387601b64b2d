#!/usr/bin/env python3
"""Keeps tools/not-yet-built.txt: builds (mvn -o clean compile), adds every source file that gives an
error to the list with its first error as the reason, and repeats until the rest compiles
(a clean build each time: class files left from an earlier round would hide a missing class).
To see what compiles again after a change, empty the list (keep its header) and run it.
Usage: tools/shrink-list.py [max_iterations]   (from the project's root)"""
import re, subprocess, sys, os
LIST = "tools/not-yet-built.txt"
kt = re.compile(r"^\[ERROR\] file://.*?/src-built/([^:]+):\d+:\d+ (.*)")
jv = re.compile(r"^\[ERROR\] .*?/src-built/([^:\[]+\.java):\[\d+,\d+\] (.*)")
for it in range(int(sys.argv[1]) if len(sys.argv) > 1 else 30):
    r = subprocess.run(["mvn", "-B", "-o", "clean", "compile"], capture_output=True, text=True)
    open(f"/tmp/shrink-list-{it}.log", "w").write(r.stdout + r.stderr)
    bad = {}
    lines = (r.stdout + r.stderr).splitlines()
    for i, line in enumerate(lines):
        m = kt.match(line) or jv.match(line)
        if m and m.group(1) not in bad:
            why = m.group(2).strip()
            nxt = lines[i + 1] if i + 1 < len(lines) else ""
            if why.startswith("cannot find symbol") and "symbol:" in nxt:
                why = "cannot find " + nxt.split("symbol:", 1)[1].strip()
            bad[m.group(1)] = why.replace("#", "")[:110]
    cur = [l.split("#")[0].strip() for l in open(LIST) if l.strip() and not l.startswith("#")]
    new = sorted(b for b in bad if b not in cur)
    print(f"iteration {it}: rc={r.returncode}, {len(bad)} files with errors, {len(new)} new", flush=True)
    if r.returncode == 0: break
    if not new:
        print("no new files but build failed; see log", flush=True); break
    with open(LIST, "a") as f:
        for b in new: f.write(f"{b}  # {bad[b]}\n")
