#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) from the project's root.
# Needs: aapt, unzip, /usr/share/android-framework-res/framework-res.apk
#   apt-get install -y aapt android-framework-res unzip
set -euo pipefail
R_PACKAGE=$1
SRC=src/main
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
T=target

# 0. the sources that compile: src/main/java less the files in build-exclude.txt, and stubs/main/java
rm -rf $T/src-main && mkdir -p $T && cp -r $SRC/java $T/src-main
[ -d stubs/main/java ] && cp -r stubs/main/java/. $T/src-main/
grep -v '^[[:space:]]*\(#\|$\)' build-exclude.txt | while IFS= read -r f; do rm -rf "$T/src-main/$f"; done

# 1. unpack each AAR into target/aar/<name>/; its classes go to target/classes
rm -rf $T/aar && mkdir -p $T/aar $T/classes $T/test-classes
packages=()
for aar in $T/aars/main/*.aar; do
  d=$T/aar/$(basename "$aar" .aar)
  unzip -qq -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'assets/*' 'AndroidManifest.xml' -d "$d" 2>/dev/null || [ $? -eq 11 ]
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -d $T/classes
  done
  # aapt2-only spellings that aapt (1) rejects, rewritten to what it takes (same meaning):
  #   <id name="x"/> -> <item type="id" name="x"/>; <attr format=".." name="android:x"/> -> <attr name="android:x"/>
  [ -d "$d/res" ] && find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
    -e 's|<id name="\([^"]*\)"[[:space:]]*/>|<item type="id" name="\1"/>|g' \
    -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' {} +
  #   "@id/x" used before the layout defines it -> "@+id/x"
  [ -d "$d/res" ] && find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's|"@id/|"@+id/|g' {} +
  packages+=("$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
done
# test-only AARs (androidx.test:monitor, ...): classes only, into target/test-classes
for aar in $T/aars/test/*.aar; do
  [ -f "$aar" ] || continue
  unzip -p "$aar" classes.jar > $T/aar/tmp-classes.jar
  unzip -qq -o $T/aar/tmp-classes.jar -d $T/test-classes
  rm $T/aar/tmp-classes.jar
done

# 2. aapt: app res first (it wins), then every AAR's res as overlays; R for the app's code packages too
res_args=(-S $SRC/res)
for r in $T/aar/*/res; do [ -d "$r" ] && res_args+=(-S "$r"); done
extra=$(printf '%s\n' "${packages[@]}" com.jalronor.zuqi com.evreza.baselib com.king.zxing | sort -u | paste -sd: -)
rm -rf $T/generated-sources/aapt && mkdir -p $T/generated-sources/aapt
assets_args=(); [ -d $SRC/assets ] && assets_args=(-A $SRC/assets)
aapt package -f -m --auto-add-overlay \
  -M $SRC/AndroidManifest.xml -I "$FRAMEWORK" "${res_args[@]}" "${assets_args[@]}" \
  -J $T/generated-sources/aapt --custom-package "$R_PACKAGE" --extra-packages "$extra" \
  -F $T/resources.ap_

# 3. tell Robolectric where the resources are (the file the Android Gradle plugin writes)
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/$SRC/AndroidManifest.xml
android_merged_assets=$PWD/$SRC/assets
android_custom_package=$R_PACKAGE
PROPS
