#!/usr/bin/env bash
# Android part of the Maven build (run by exec-maven-plugin at generate-sources).
#   android-resources.sh <project basedir> <project build directory>
# Needs: aapt + android-framework-res (Debian packages), unzip (or the JDK's jar), python3 (build/pin-ids.py).
# Input : <build>/aar/main/*.aar and <build>/aar/test/*.aar (copied by maven-dependency-plugin)
# Output: src/main/res/values/public.xml (build/pin-ids.py: resource ids pinned to the given R classes)
#         AAR classes unzipped into <build>/classes (main) and <build>/test-classes (test)
#         <build>/generated-sources/aapt/**/R.java   (app package + every AAR package with an R.txt)
#         <build>/resources.ap_                       (binary resources for Robolectric)
#         <build>/test-classes/com/android/tools/test_config.properties
set -euo pipefail
BASE=$(cd "${1:?basedir}" && pwd)
OUT=${2:?build dir}
mkdir -p "$OUT" && OUT=$(cd "$OUT" && pwd)
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
RES=$BASE/src/main/res
ASSETS=$BASE/src/main/assets

command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW not found: apt-get install -y android-framework-res" >&2; exit 1; }

unzip_to() { # <zip> <dir>
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"
  else (cd "$2" && jar xf "$1"); fi
}

EXP=$OUT/aar-exploded
rm -rf "$EXP"
lib_res=()      # -S args for AAR res folders (overlays: the app's res wins)
extra_pkgs=()   # AAR packages that get their own copy of R
for scope in main test; do
  dest=$OUT/classes; [ $scope = test ] && dest=$OUT/test-classes
  mkdir -p "$dest"
  for aar in "$OUT/aar/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    d=$EXP/$scope/$(basename "$aar" .aar)
    unzip_to "$aar" "$d"
    [ -f "$d/classes.jar" ] && unzip_to "$d/classes.jar" "$dest"
    for j in "$d"/libs/*.jar; do [ -e "$j" ] && unzip_to "$j" "$dest"; done
    if [ $scope = main ]; then
      [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && lib_res+=(-S "$d/res")
      if [ -s "$d/R.txt" ]; then
        extra_pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
      fi
    fi
  done
done
rm -f "$OUT/classes/META-INF/MANIFEST.MF" "$OUT/test-classes/META-INF/MANIFEST.MF"
rm -rf "$OUT/aar"   # re-copied by maven-dependency-plugin on every build: no stale AAR versions linger

python3 "$(dirname "$0")/pin-ids.py" "$BASE"

GEN=$OUT/generated-sources/aapt
rm -rf "$GEN"; mkdir -p "$GEN"
args=(package -f -m --auto-add-overlay -M "$MANIFEST" -S "$RES" "${lib_res[@]}"
      -I "$FW" -J "$GEN" -F "$OUT/resources.ap_")
[ -d "$ASSETS" ] && args+=(-A "$ASSETS")
if [ ${#extra_pkgs[@]} -gt 0 ]; then args+=(--extra-packages "$(IFS=:; echo "${extra_pkgs[*]}")"); fi
aapt "${args[@]}"

PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
CFG=$OUT/test-classes/com/android/tools
mkdir -p "$CFG"
cat > "$CFG/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/resources.ap_
android_custom_package=$PKG
EOF
echo "android-resources: $(( ${#lib_res[@]} / 2 )) AAR res dirs merged, R for $PKG + ${#extra_pkgs[@]} AAR packages, $(du -h "$OUT/resources.ap_" | cut -f1) resources.ap_"
