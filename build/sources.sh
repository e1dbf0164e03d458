#!/usr/bin/env bash
# Lays the sources that the build compiles into target/generated-sources/app as links: every .kt and
# .java file under src/main/java and stubs/, less the files and folders named in build/excluded.txt
# (one path a line, a folder ends in "/", "#" starts a comment that gives the reason).
set -euo pipefail
T="$1"; BASE="$(cd "$(dirname "$0")/.." && pwd)"; OUT="$T/generated-sources/app"
rm -rf "$OUT"; mkdir -p "$OUT"
cd "$BASE"
python3 - "$OUT" <<'PY'
import os, sys
out = sys.argv[1]
ex = []
for line in open(os.environ.get("EXCLUDED_LIST", "build/excluded.txt"), encoding="utf-8"):
    line = line.split("#", 1)[0].strip()
    if line:
        ex.append(line)
exact = set(e for e in ex if not e.endswith("/"))
dirs = tuple(e for e in ex if e.endswith("/"))
n = 0
for root in ("src/main/java", "stubs"):
    for d, _, files in os.walk(root):
        for f in files:
            if not (f.endswith(".kt") or f.endswith(".java")):
                continue
            p = os.path.join(d, f)
            if p in exact or p.startswith(dirs):
                continue
            dst = os.path.join(out, p)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            os.symlink(os.path.abspath(p), dst)
            n += 1
print(f"sources.sh: {n} source files in the build")
PY
