#!/usr/bin/env bash
# Runs in generate-sources (exec-maven-plugin). Needs: unzip and aapt (Debian packages).
#  1. unzip every target/aars/*.aar to target/aars/<name>/ and its classes.jar (+ libs/*.jar)
#     into target/classes, so kotlinc, javac and surefire see the library classes;
#  2. aapt: app res + every AAR's res -> target/resources.ap_ (Robolectric loads it) and
#     R.java for the app package and every AAR package -> target/generated-sources/r.
#  3. lays out target/src-built: symlinks to every file of src/main/java except those that
#     tools/not-yet-built.txt lists (one path under src/main/java a line, # for comments),
#     plus the stand-ins under stubs/lib; kotlinc and javac compile that tree.
#     NOT_YET_BUILT=/dev/null in the environment builds the whole tree (to see every error).
# Usage: android-prepare.sh <basedir> <builddir> <framework resources to link against (-I)>
set -euo pipefail
base=$1; build=$2; framework=$3
for tool in unzip aapt; do
  command -v $tool >/dev/null || { echo "$tool not found: apt-get install unzip aapt" >&2; exit 1; }
done

mkdir -p "$build/classes" "$build/generated-sources/r"
rm -rf "$build/src-built"; mkdir -p "$build/src-built"
cp -rs "$base/src/main/java/." "$build/src-built/"
if [ -d "$base/stubs/lib" ]; then cp -rs "$base/stubs/lib/." "$build/src-built/"; fi
sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' "${NOT_YET_BUILT:-$base/tools/not-yet-built.txt}" | (cd "$build/src-built" && xargs -r -d '\n' rm -f --)
res_args=(-S "$base/src/main/res")
pkgs=()
for f in "$build"/aars/*.aar; do
  d=${f%.aar}
  rm -rf "$d"; unzip -q -o "$f" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    # (META-INF/*.kotlin_module must come along: kotlinc needs them to find top-level functions)
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$build/classes"
  done
  if [ -d "$d/res" ]; then
    # AARs are built for aapt2; Debian's aapt (v1) does not know <id name="x"/> in values/
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    res_args+=(-S "$d/res")
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" -A "$base/src/main/assets" \
  -I "$framework" \
  -J "$build/generated-sources/r" --extra-packages "$extra" \
  -F "$build/resources.ap_"
echo "android-prepare: ${#pkgs[@]} AARs, $(( ${#res_args[@]} / 2 )) res dirs -> $build/resources.ap_"
