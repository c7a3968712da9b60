#!/usr/bin/env bash
# Unpacks each AAR in $1, puts its classes into $2 (the compile class path starts there), and has
# Debian's aapt make R (into $3) and the resource table ($4) from the app's and the AARs' resources.
set -euo pipefail
aars=$(realpath "$1"); classes=$(realpath -m "$2"); rdir=$(realpath -m "$3"); apk=$(realpath -m "$4")
mkdir -p "$classes" "$rdir"
res=(); pkgs=()
for aar in "$aars"/*.aar; do
    dir=${aar%.aar}
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        (cd "$dir" && jar xf "$aar")
    fi
    if [ ! -f "$classes/.aar-classes" ]; then
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            if [ -f "$jar" ]; then (cd "$classes" && jar xf "$jar"); fi
        done
    fi
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
rm -rf "$classes/META-INF"
touch "$classes/.aar-classes"
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" --auto-add-overlay \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -I /usr/share/android-framework-res/framework-res.apk \
    -J "$rdir" -F "$apk"
