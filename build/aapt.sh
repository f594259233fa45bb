#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars (classes onto the class path, res for aapt),
# then runs Debian's aapt: R sources for the app and the libraries, and the resources apk that
# Robolectric reads through com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
res_args=(-S stubs/res)
packages=(com.blogspot.atifsoftwares.animatoolib)
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar/$name"
  unzip -q -o "$aar" -d "$dir"
  # androidx.test (Robolectric's monitor) belongs to the tests only
  case "$name" in androidx.test.*) out="$T/test-classes" ;; *) out="$T/classes" ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res_args[@]}" \
  -A src/main/assets \
  --extra-packages "$extra" \
  -m -J "$T/generated-sources/r" \
  -F "$T/resources.ap_"
base=$(pwd)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$base/$T/resources.ap_
android_custom_package=antivirus.cleaner.security.phone
PROPS
