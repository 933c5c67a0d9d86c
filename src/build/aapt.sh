#!/bin/bash
# Run by Maven in generate-sources: unpacks the AARs that the dependency plugin copied, puts their
# classes on the class path (Robolectric's androidx.test AARs on the test class path), makes R for
# the app and each AAR's package with Debian's aapt, and tells Robolectric where the manifest and
# resources are.
set -e
t=target
res=()
pkgs=()
for a in $t/aars/*.aar; do
    x=$t/aar/$(basename "$a" .aar)
    out=$t/classes
    if [[ $a == $t/aars/androidx.test.* ]]; then out=$t/test-classes; fi
    mkdir -p "$x" "$out"
    unzip -qo "$a" -d "$x"
    for j in "$x"/classes.jar "$x"/libs/*.jar; do
        if [ -f "$j" ]; then unzip -qo "$j" -d "$out"; fi
    done
    if [ "$out" = $t/classes ] && [ -d "$x/res" ]; then
        res+=(-S "$x/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)")
    fi
done
mkdir -p $t/generated-sources/r $t/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J $t/generated-sources/r -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.brimedex
PROPS
