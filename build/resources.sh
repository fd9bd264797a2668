#!/usr/bin/env bash
# Makes R (for the app, the points module and every library package, one set of ids) and the resource
# APK that Robolectric loads, with Debian's aapt, from src/main/res and the res/ of each unpacked AAR.
# Usage: build/resources.sh OUT   (OUT is Maven's build folder; Maven copied the AARs to OUT/aar/files)
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
out=$1
aars=$out/aar
classes=$out/aar-classes

# Each AAR unpacked in OUT/aar/NAME; its classes.jar (and libs/*.jar) unpacked into OUT/aar-classes, which
# Kotlin reads, and copied into the output folder, so that they stand on javac's and the tests' class paths
# (Kotlin can't read them there: it passes over what stands in its own output folder).
mkdir -p "$classes"
for f in "$aars"/files/*.aar; do
  dir=$aars/$(basename "$f" .aar)
  mark=$classes/META-INF/aar/$(basename "$f" .aar)
  [ -f "$mark" ] && [ -d "$dir" ] && continue
  rm -rf "$dir"
  unzip -q -o "$f" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -q -o "$jar" -x 'META-INF/*' -d "$classes"
    # Kotlin finds top-level functions (core-ktx...) through META-INF/*.kotlin_module: keep those that this
    # build's Kotlin can read (metadata up to 1.8), not those of libraries built by a newer Kotlin.
    unzip -q -o "$jar" 'META-INF/*.kotlin_module' -d "$dir/kotlin-modules" 2>/dev/null || true
  done
  for module in "$dir"/kotlin-modules/META-INF/*.kotlin_module; do
    [ -f "$module" ] || continue
    if python3 -c 'import struct, sys
d = open(sys.argv[1], "rb").read()
n = struct.unpack(">i", d[:4])[0]
v = struct.unpack(">%di" % n, d[4:4 + 4 * n])
sys.exit(0 if tuple(v[:2]) <= (1, 8) else 1)' "$module"; then
      mkdir -p "$classes/META-INF" && cp "$module" "$classes/META-INF/"
    fi
  done
  mkdir -p "$(dirname "$mark")" && touch "$mark"
done
mkdir -p "$out/classes"
cp -ru "$classes/." "$out/classes/"
# android-all holds a Kotlin stdlib newer than the Kotlin compiler of this build reads: Kotlin compiles
# against a copy without it.
allj=$(find ~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2 -name 'android-all-*.jar' | head -n 1)
if [ ! -f "$out/android-all-kotlin.jar" ]; then
  python3 - "$allj" "$out/android-all-kotlin.jar" <<'PY'
import sys, zipfile
src, dst = sys.argv[1], sys.argv[2]
with zipfile.ZipFile(src) as zin, zipfile.ZipFile(dst + '.tmp', 'w', zipfile.ZIP_DEFLATED) as zout:
    for item in zin.infolist():
        n = item.filename
        if n.startswith(('kotlin/', 'kotlinx/')) or n.endswith('.kotlin_module'):
            continue
        zout.writestr(item, zin.read(n))
PY
  mv "$out/android-all-kotlin.jar.tmp" "$out/android-all-kotlin.jar"
fi

res=$out/aar-res
gen=$out/generated-sources/r
apk=$out/resources.ap_
stamp=$out/resources.stamp
framework=/usr/share/android-framework-res/framework-res.apk

# Nothing changed since the last run: keep what is there.
if [ -f "$stamp" ] && [ -z "$(find "$root/src/main/res" "$root/src/main/AndroidManifest.xml" "$aars" -newer "$stamp" -print -quit 2>/dev/null)" ]; then
  exit 0
fi

rm -rf "$res" "$gen"
mkdir -p "$res" "$gen"
packages=(vn.com.cyretro.misapoint)
sargs=()
for dir in "$aars"/*/; do
  [ "$(basename "$dir")" = files ] && continue
  name=$(basename "$dir")
  [ -f "$dir/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
  [ -d "$dir/res" ] || continue
  [ -n "$(ls -A "$dir/res")" ] || continue
  cp -r "$dir/res" "$res/$name"
  sargs+=(-S "$res/$name")
done
# What aapt 1 rejects in the libraries as shipped, rewritten in the unpacked copies only:
# <id name=".."/> in values, android attributes declared twice or given a format in one styleable, ids used
# before their @+id, and API 31 attributes.
python3 - "$res" <<'PY'
import os, re, sys
for top, _, files in os.walk(sys.argv[1]):
    for f in files:
        if not f.endswith('.xml'):
            continue
        p = os.path.join(top, f)
        s = open(p, encoding='utf-8').read()
        t = s
        if os.path.basename(top).startswith('values'):
            t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
            def dedupe(m):
                seen = set()
                def one(a):
                    if a.group(1) in seen:
                        return ''
                    seen.add(a.group(1))
                    return a.group(0)
                return re.sub(r'<attr name="(android:[^"]+)"\s*/>', one, m.group(0))
            t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
            t = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, t, flags=re.S)
            t = re.sub(r'\s*<item name="android:lStar"[^<]*</item>', '', t)
            t = re.sub(r'<attr name="android:lStar"\s*/>', '', t)
            t = re.sub(r'<attr format="float" name="lStar"\s*/>', '', t)
        t = re.sub(r'\s*android:lStar="[^"]*"', '', t)
        if not os.path.basename(top).startswith('values'):
            t = t.replace('"@id/', '"@+id/')
        if t != s:
            open(p, 'w', encoding='utf-8').write(t)
PY
# The app's own res, copied with the same rewrite of ids used before their @+id.
rm -rf "$out/app-res" && cp -r "$root/src/main/res" "$out/app-res"
find "$out/app-res" -path '*/values*' -prune -o -name '*.xml' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v '^vn.com.cyretro.wesign$' | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -S "$out/app-res" "${sargs[@]}" \
  -I "$framework" -J "$gen" -F "$apk" --extra-packages "$extra" \
  --min-sdk-version 21 --target-sdk-version 34

# Robolectric reads this to find the app's manifest and binary resources.
cfg=$out/test-classes/com/android/tools
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<CFG
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$apk
android_custom_package=vn.com.cyretro.wesign
CFG
touch "$stamp"
