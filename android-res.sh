#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources (argument: the build directory), after maven-dependency-plugin
# copied every AAR of the dependency tree to <build>/aar/main/<artifactId>.aar (compile+runtime) or <build>/aar/test/.
#  1. unzips each AAR next to itself and its classes.jar (+ libs/*.jar) into <build>/classes
#     (test-only AARs: <build>/test-classes), so javac, kotlinc and surefire see the classes;
#  2. links app + AAR resources with aapt v1 against framework-res.apk (API 29): R.java with
#     final ids for the app and every library package, and the resource apk;
#  3. writes com/android/tools/test_config.properties, where Robolectric finds the apk and manifest.
set -euo pipefail
cd "$(dirname "$0")"
T=${1:-target}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
command -v aapt >/dev/null && [ -f "$FW" ] || { echo "needs: apt-get install -y aapt android-framework-res" >&2; exit 1; }

classes() { # <dir of .aar files> <class output dir>
    mkdir -p "$2"
    for f in "$1"/*.aar; do
        d=${f%.aar}
        if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
            rm -rf "$d"; unzip -qo "$f" -d "$d"
            # aapt v1 knows no <id name=".."/> and no format on an android: attr in a declare-styleable
            if [ -d "$d/res" ]; then
                find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
                    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
                    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
            fi
        fi
        for jar in "$d"/classes.jar "$d"/libs/*.jar; do
            if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
        done
    done
}
classes "$T/aar/main" "$T/classes"
if [ -d "$T/aar/test" ]; then classes "$T/aar/test" "$T/test-classes"; fi

res=() pkgs=()
for d in "$T"/aar/main/*/; do
    if [ -d "${d}res" ]; then res+=(-S "${d}res"); fi
    if [ -s "${d}R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -1)"); fi
done
# aapt v1 rejects a forward reference (@id/x above @+id/x): declare every id up front
mkdir -p "$T/aar/ids/res/values" "$T/generated-sources/r" "$T/android"
{ awk '$2 == "id" {print $3}' "$T"/aar/main/*/R.txt; { grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res || true; } | cut -d/ -f2; } | sort -u |
    awk 'BEGIN {print "<resources>"} {print "  <item type=\"id\" name=\"" $1 "\"/>"} END {print "</resources>"}' \
    > "$T/aar/ids/res/values/ids.xml"
res+=(-S "$T/aar/ids/res")
assets=(); if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi

# the first -S wins; the others are overlays, added by --auto-add-overlay
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
    -I "$FW" -J "$T/generated-sources/r" \
    --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" \
    -F "$T/android/resources.ap_"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(cd "$T" && pwd)/android/resources.ap_
android_custom_package=$APP_PKG
PROPS
