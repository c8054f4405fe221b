#!/bin/bash
# Build step run by Maven (generate-sources): unpacks the AARs that copy-dependencies left in
# target/aar/{main,test}, puts their classes on the class path and makes R with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target
res=()
pkgs=()
for kind in main test; do
    out=$T/classes
    [ "$kind" = test ] && out=$T/test-classes
    mkdir -p "$out"
    mapfile -t aars < <(find "$T/aar/$kind" -name '*.aar' 2>/dev/null | sort)
    for aar in "${aars[@]}"; do
        d=$T/aar-x/${aar#"$T"/aar/}
        d=${d%.aar}
        rm -rf "$d" && mkdir -p "$d"
        (cd "$d" && jar xf "$aar")
        for j in "$d"/classes.jar "$d"/libs/*.jar; do
            [ -f "$j" ] && (cd "$out" && jar xf "$j")
        done
        if [ "$kind" = main ]; then
            [ -d "$d/res" ] && res+=(-S "$d/res")
            if [ -s "$d/R.txt" ]; then
                pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
            fi
        fi
    done
done
rm -rf "$T/classes/META-INF" "$T/test-classes/META-INF"
mkdir -p "$T/generated-sources/aapt" "$T/aapt"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/aapt" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$T/aapt/resources.ap_"
cfg=$T/generated-test-resources/aapt/com/android/tools
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/aapt/resources.ap_
android_custom_package=com.Sellaza.brandoutlet
PROPS
