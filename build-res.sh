#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar: their classes go to target/classes (the test
# AAR's to target/test-classes), their res/ to Debian's aapt, which makes R for the app and for
# each AAR's package, and packs the resource apk that Robolectric loads.
set -e
cd "$(dirname "$0")/target"
mkdir -p aar-x classes test-classes generated-sources/r
res=(-S ../src/main/res) pkgs=(com.example.wx100_13)
for f in aar/*.aar; do
  n=$(basename "$f" .aar) d=aar-x/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  out=classes; [[ $n == monitor-* ]] && out=test-classes
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $out
  [[ $n == support-compat-* ]] && continue   # ARouter needs its classes; androidx core has its res
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1))
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml "${res[@]}" -A ../src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${pkgs[*]:1}")" \
  -J generated-sources/r -F resources.ap_
