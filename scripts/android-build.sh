#!/usr/bin/env bash
# Does the Android steps Maven has no plug-in for: unpacks the AARs that maven-dependency-plugin
# copied into target/aar (main) and target/aar-test (tests) onto the class paths, runs Debian's
# aapt to make R, the resource APK and Robolectric's test_config.properties, and makes
# com.dalberio.base_library.R2 as a copy of the base library's R.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$(pwd)
t=$base/target
framework=/usr/share/android-framework-res/framework-res.apk
gen=$t/generated-sources/r
mkdir -p "$t/classes" "$t/test-classes" "$t/aar-unpacked" "$gen"

res_args=()
packages=()
unpack() { # $1 = folder of AARs, $2 = class folder
    [ -d "$1" ] || return 0
    for aar in "$1"/*.aar; do
        [ -e "$aar" ] || continue
        local name dir
        name=$(basename "$aar" .aar)
        dir=$t/aar-unpacked/$name
        if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
            rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
        fi
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -e "$jar" ] && unzip -q -o "$jar" -d "$2"
        done
        if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
            res_args+=(-S "$dir/res")
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
        fi
    done
}
unpack "$t/aar" "$t/classes"
unpack "$t/aar-test" "$t/test-classes"
# The jars' manifests and signatures would overwrite each other; none is needed.
rm -rf "$t/classes/META-INF" "$t/test-classes/META-INF"

extra=com.dalberio.base_library
for p in "${packages[@]}"; do extra="$extra:$p"; done
stub_res=()
[ -d stubs/res ] && stub_res=(-S stubs/res)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)

# aapt writes into a fresh folder; a file is copied on only when it changed, so that an unchanged
# build keeps its timestamps and the compiler does not recompile every source.
fresh=$t/generated-r-new
rm -rf "$fresh" && mkdir -p "$fresh"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
    -S src/main/res "${stub_res[@]}" "${res_args[@]}" "${assets[@]}" \
    --extra-packages "$extra" -J "$fresh" -F "$t/resources.ap_"

# src/main/java has its own com.dalberio.haogongzuo.Manifest; aapt's copy of it would clash.
rm -f "$fresh"/com/dalberio/*/Manifest.java
sed 's/public final class R {/public final class R2 {/' "$fresh/com/dalberio/base_library/R.java" \
    > "$fresh/com/dalberio/base_library/R2.java"
(cd "$fresh" && find . -type f) | while IFS= read -r f; do
    mkdir -p "$(dirname "$gen/$f")"
    cmp -s "$fresh/$f" "$gen/$f" || cp "$fresh/$f" "$gen/$f"
done
rm -rf "$fresh"

mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.dalberio.haogongzuo
PROPS
