#!/usr/bin/env bash
# Compiles the app's resources and the AARs' resources with Debian's aapt (v1) into the R classes
# (target/generated-sources/r) and a resource package (target/resources.ap_) that Robolectric loads,
# and puts the AARs' classes on the class path (target/classes, target/test-classes).
set -euo pipefail
T="$1"; MIN_SDK="$2"; TARGET_SDK="$3"; BASE="$(cd "$(dirname "$0")/.." && pwd)"
for kind in main test; do rm -rf "$T/aar/$kind-x"; mkdir -p "$T/aar/$kind-x"
  for a in "$T/aar/$kind"/*.aar; do [ -f "$a" ] || continue
    unzip -qo "$a" -d "$T/aar/$kind-x/$(basename "$a" .aar)"; done; done
# aapt v1 reads less than aapt2: (a) format on re-used android: attrs, (b) <id name=".."/> tags
find "$T/aar/main-x" -path '*/res/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
  -e 's#<id name="([^"]*)"/>#<item type="id" name="\1"/>#g'
# (d) framework-res is API 29: drop the -v30+ resource folders
find "$T/aar/main-x" -mindepth 3 -maxdepth 3 -type d -path '*/res/*' -regextype posix-extended \
  -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?$' -exec rm -rf {} +
# (e) percentage dimens
find "$T/aar/main-x" -path '*/res/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
  's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
# (c) forward "@id/x" references (aapt2 creates the id, aapt v1 does not)
find "$T/aar/main-x" -path '*/res/*/*.xml' ! -path '*/res/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
extract() { for d in "$1"/*/; do [ -d "$d" ] || continue
  for j in "$d"classes.jar "$d"libs/*.jar; do if [ -f "$j" ]; then unzip -qqo "$j" -d "$2"; fi; done; done
  rm -f "$2/META-INF/MANIFEST.MF"; }
mkdir -p "$T/classes" "$T/test-classes"
extract "$T/aar/main-x" "$T/classes"; extract "$T/aar/test-x" "$T/test-classes"
RES=(); [ -d "$BASE/src/main/res" ] && RES+=(-S "$BASE/src/main/res")
PKGS=()
for d in $(ls -d "$T/aar/main-x"/*/ | sort); do
  [ -d "$d/res" ] && RES+=(-S "$d/res")
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && PKGS+=("$p")
  fi
done
# R classes for the project's own packages that read resources through their own R
for p in $(cat "$BASE/build/r-packages.txt" 2>/dev/null | grep -v '^#'); do PKGS+=("$p"); done
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS+=(-A "$BASE/src/main/assets")
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml" "${RES[@]}" "${ASSETS[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --min-sdk-version "$MIN_SDK" --target-sdk-version "$TARGET_SDK" \
  ${EXTRA:+--extra-packages "$EXTRA"} -J "$T/generated-sources/r" -F "$T/resources.ap_"
