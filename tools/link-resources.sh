#!/bin/bash
# Puts each unpacked AAR's classes on the class path (target/classes) and links the app's resources with
# the libraries' through Debian's aapt: R classes for the app and every library, and the resource package
# that Robolectric reads (named in com/android/tools/test_config.properties).
set -euo pipefail
T=$1
ROOT=$(cd "$(dirname "$0")/.." && pwd)
AAR=$T/aar; FIXED=$T/aar-res; GEN=$T/generated-sources/r
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$FIXED" "$GEN"; mkdir -p "$FIXED" "$GEN" "$T/classes"
args=(); pkgs=(com.torvera.mobile)
for f in "$AAR"/*.aar; do
  name=$(basename "$f" .aar); d=$AAR/$name/
  [ "$d" -nt "$f" ] || { rm -rf "$d"; unzip -qo "$f" 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml R.txt -d "$d" 2>/dev/null || [ -f "$d/AndroidManifest.xml" ]; }
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$T/classes" -x META-INF/MANIFEST.MF 2>/dev/null || true
  done
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ]; then
    cp -r "$d/res" "$FIXED/$name"
    rm -rf "$FIXED/$name"/navigation*
    args+=(-S "$FIXED/$name")
  fi
  if [ -d "$d/res" ] || [ -s "$d/R.txt" ]; then pkgs+=("$pkg"); fi
done
# aapt 10 fixes: ids declared once up front, <id> as <item type="id">, no format= on android: attrs,
# unitless dimens as float items
find "$FIXED" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
  -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
  -e 's#<dimen name="([^"]*)">(-?[0-9.]+)</dimen>#<item type="dimen" format="float" name="\1">\2</item>#g'
mkdir -p "$T/ids-res/values"
{ echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$ROOT/src/main/res" "$FIXED" 2>/dev/null | sed 's#@+id/##' | sort -u |
    sed 's#.*#<item type="id" name="&"/>#'
  echo '</resources>'; } > "$T/ids-res/values/ids.xml"
extra=$(printf '%s\n' "${pkgs[@]}" | grep -v '^com.shqipvisioniptv.player$' | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$ROOT/src/main/AndroidManifest.xml" \
  -S "$ROOT/src/main/res" "${args[@]}" -S "$T/ids-res" -I "$FRAMEWORK" \
  -J "$GEN" --extra-packages "$extra" -F "$T/resources.ap_"
mkdir -p "$T/classes/com/android/tools"
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_custom_package=com.shqipvisioniptv.player
PROPS
