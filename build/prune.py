#!/usr/bin/env python3
"""Keeps build/excluded.txt true: compiles, adds each file that fails to the list, and repeats until
the build compiles. With --try PATH..., first takes those files or folders off the list, so that the
ones that compile now come in. --list and --build-dir let a helper work on its own copies.

  python3 build/prune.py [--list F] [--build-dir D] [--try PATH ...] [--java-only]
"""
import argparse, os, re, subprocess, sys

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
AUTO = "  # does not compile yet"
KT = re.compile(r"^(?:\[ERROR\] |e: )(?:file://)?(/\S+?\.kt):\d+:\d+")
JV = re.compile(r"^\[ERROR\] (/\S+?\.java):\[\d+,\d+\]")


def read(path):
    return open(path, encoding="utf-8").read().splitlines() if os.path.exists(path) else []


def entry(line):
    return line.split("#", 1)[0].strip()


def compile_(build_dir, list_file, log):
    cmd = ["mvn", "-B", "-q", "-Dbuild.dir=" + build_dir, "-Dexcluded.list=" + list_file,
           "-DskipTests", "compile"]
    r = subprocess.run(cmd, cwd=BASE, capture_output=True, text=True)
    open(log, "w").write(r.stdout + r.stderr)
    bad = set()
    prefix = os.path.join(build_dir, "generated-sources", "app") + "/"
    for line in (r.stdout + r.stderr).splitlines():
        m = KT.match(line) or JV.match(line)
        if m:
            p = os.path.realpath(m.group(1)) if os.path.islink(m.group(1)) else m.group(1)
            if p.startswith(prefix):
                p = p[len(prefix):]
            elif p.startswith(BASE + "/"):
                p = p[len(BASE) + 1:]
            bad.add(p)
    return r.returncode, bad


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument("--list", default=os.path.join(BASE, "build/excluded.txt"))
    ap.add_argument("--build-dir", default=os.path.join(BASE, "target"))
    ap.add_argument("--try", nargs="*", default=[], dest="tries")
    a = ap.parse_args()
    lines = read(a.list)
    if a.tries:
        keep = []
        for l in lines:
            e = entry(l)
            if e and l.endswith(AUTO) and any(e == t or e.startswith(t.rstrip("/") + "/") for t in a.tries):
                continue
            keep.append(l)
        lines = keep
    os.makedirs(a.build_dir, exist_ok=True)
    log = os.path.join(a.build_dir, "prune.log")
    for round_ in range(1, 60):
        open(a.list, "w").write("\n".join(lines) + "\n")
        rc, bad = compile_(a.build_dir, os.path.abspath(a.list), log)
        if rc == 0:
            print(f"prune: compiles after {round_} round(s)")
            return 0
        stubs = sorted(p for p in bad if p.startswith("stubs/"))
        bad = sorted(p for p in bad if p.startswith("src/"))
        if stubs:
            print("prune: stubs/ do not compile, mend them first:", *stubs, sep="\n  ")
            print("log:", log)
            return 1
        if not bad:
            print("prune: the build fails outside the sources; see", log)
            return 1
        print(f"prune: round {round_}: {len(bad)} file(s) left out")
        lines += [p + AUTO for p in bad]
    return 1


if __name__ == "__main__":
    sys.exit(main())
