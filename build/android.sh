#!/usr/bin/env bash
# Build step: unpacks the AAR libraries onto the class paths, builds the stories database asset
# from its SQL text, and links the app's and the libraries' resources with aapt.
# Usage: android.sh <target dir> <framework-res.apk>
set -euo pipefail
target=$1
framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
work=$target/aar/x
rm -rf "$work" "$target/merged-assets" "$target/generated-sources/r"
mkdir -p "$work" "$target/classes" "$target/test-classes" "$target/merged-assets" "$target/generated-sources/r"

res_dirs=()
packages=()
unpack() { # $1 = AAR, $2 = classes dir
    local dir=$work/$(basename "$1" .aar)
    [ -d "$dir" ] && return 0
    unzip -qo "$1" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # aapt v1 does not know the newer <id name="x"/> value syntax
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"[^/]*/>#<item type="id" name="\1"/>#g' {} +
        res_dirs+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
    [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$target/merged-assets/"
    return 0
}
for aar in "$target"/aar/main/*.aar; do unpack "$aar" "$target/classes"; done
for aar in "$target"/aar/test/*.aar; do unpack "$aar" "$target/test-classes"; done

cp -r "$base/src/main/assets/." "$target/merged-assets/"
python3 - "$base/src/main/sql/scarystories.sql" "$target/merged-assets/scarystories.sqlite" <<'PY'
import sqlite3, sys
db = sqlite3.connect(sys.argv[2])
db.executescript(open(sys.argv[1], encoding="utf-8").read())
db.commit()
db.close()
PY

extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v '^com.quadetix.scarystories2021$' | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
    -S "$base/src/main/res" "${res_dirs[@]}" \
    -A "$target/merged-assets" -J "$target/generated-sources/r" \
    --extra-packages "$extra" -F "$target/resources.ap_"
