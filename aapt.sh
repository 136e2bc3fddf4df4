#!/bin/sh
# Run by exec-maven-plugin at generate-sources, after maven-dependency-plugin copied every AAR to target/aar/.
set -e
cd target
pkg() { grep -o 'package="[^"]*"' "$1" | head -1 | cut -d'"' -f2; }
S= P=
for a in aar/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d
  # AAR code (+ bundled jars) -> target/classes, which is on the compile and the test class path
  for j in $d/classes.jar $d/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d classes; done
  [ -d $d/res ] && S="$S -S $d/res"
  P="$P:$(pkg $d/AndroidManifest.xml)"
done
# aapt v1 knows no <id name=".."/> (aapt2 shorthand). android:lStar (API 31) is not in Debian's API-29 framework-res.apk:
# turn it into a local attr so that androidx.core.R.styleable.ColorStateListItem_android_lStar still exists.
sed -i -e 's|<id name=|<item type="id" name=|' -e 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|' \
  aar/*/res/values*/*.xml
rm -rf r && mkdir -p r test-classes/com/android/tools
# app res first (it wins; its values/public.xml fixes the ids that R.java holds), AAR res as overlays;
# -m --extra-packages: one R.java per AAR package, all with the ids of this one resource table
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $S -A ../src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -F app.ap_ -J r --output-text-symbols . --extra-packages ${P#:}
# drop aapt's R for the app package (the first commit's R.java is compiled) and the AARs (no stale versions next run)
rm -r aar r/$(pkg ../src/main/AndroidManifest.xml | tr . /)/R.java
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$(realpath ../src/main/AndroidManifest.xml)" "$PWD/app.ap_" \
  > test-classes/com/android/tools/test_config.properties
