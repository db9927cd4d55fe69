#!/bin/bash
# Unpacks each AAR's classes.jar and res/ under target/aar/<name>/, makes R.java for the app and for
# each library that reads its own R with Debian's aapt, and packs the resource APK that Robolectric
# loads (named in target/test-classes/com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/../../.."
out=target
for aar in "$out"/aar-files/*.aar; do
  lib="$out/aar/$(basename "$aar" .aar)"
  if [ ! -f "$lib/classes.jar" ] || [ "$aar" -nt "$lib/classes.jar" ]; then
    rm -rf "$lib" && mkdir -p "$lib"
    unzip -qo "$aar" 'classes.jar' 'res/*' AndroidManifest.xml R.txt -d "$lib" 2>/dev/null || true
    [ -f "$lib/classes.jar" ] || (cd "$lib" && mkdir -p empty && jar cf classes.jar -C empty . && rmdir empty)
    # Old aapt reads ids only as <item type="id">, no format on android: attrs, no attr twice in one
    # styleable, no fraction as <dimen>, and no id before its @+id.
    # Debian's framework is API 29: resources for API 30 and up can't be linked against it.
    rm -rf "$lib"/res/*-v3[0-9]
    find "$lib/res" -name '*.xml' -exec sed -i '/<attr name="android:lStar"\/>/d' {} + 2>/dev/null || true
    find "$lib/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} + 2>/dev/null || true
    find "$lib/res" -path '*/values*' -name '*.xml' -exec sed -i -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e 's#<dimen name="\([^"]*\)">\([0-9.]*%\)</dimen>#<item name="\1" type="dimen">\2</item>#g' {} + 2>/dev/null || true
    find "$lib" -path '*/res/values*' -name '*.xml' -exec sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' {} +
    for f in "$lib"/res/values*/*.xml; do
      [ -f "$f" ] || continue
      awk '/<declare-styleable/ { split("", seen) }
        /<attr / && match($0, /name="[^"]*"/) { n = substr($0, RSTART, RLENGTH); if (n in seen) next; seen[n] = 1 }
        { print }' "$f" > "$f.tmp" && mv "$f.tmp" "$f"
    done
  fi
done
res=() pkgs=()
for lib in "$out"/aar/*/; do
  [ -d "$lib/res" ] && res+=(-S "$lib/res")
  if [ -s "$lib/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
mkdir -p "$out/generated-sources/r" "$out/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res -A src/main/assets "${res[@]}" --extra-packages "$extra" \
  -J "$out/generated-sources/r" -F "$out/resources.ap_"
# android:lStar (API 31) was dropped above: the libraries read it where they read lStar.
find "$out/generated-sources/r" -name R.java -exec sed -i \
  's#^\(\s*public static \(final \)\?int ColorStateListItem_\)lStar\(\s*=.*\)$#&\n\1android_lStar\3#' {} +
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$out/resources.ap_
android_custom_package=com.teltanor.driver
PROPS
