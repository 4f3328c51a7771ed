#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs that maven-dependency-plugin copied to
# target/aar (classes into target/classes, resources for aapt), then Debian's aapt makes the app's
# R, each library's R and target/resources.ap_, the resource package Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")"
out=target
rm -rf $out/aar-res $out/generated-sources/aapt
mkdir -p $out/classes $out/aar-res $out/generated-sources/aapt
res=()
packages=
for aar in $out/aar/*.aar; do
    dir=$out/aar-res/$(basename "$aar" .aar)
    unzip -qqo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qqo "$dir/classes.jar" -d $out/classes
    # utilcodex's resources need appcompat's themes; only its StringUtils is used.
    if [ -d "$dir/res" ] && [[ $dir != *utilcodex* ]]; then
        # This aapt refuses <id name="x"/> in values files.
        find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name=/<item type="id" name=/g; s#</id>#</item>#g' {} +
        res+=(-S "$dir/res")
        packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    fi
done
aapt package -f -m -J $out/generated-sources/aapt -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    --auto-add-overlay --extra-packages "${packages#:}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk -F $out/resources.ap_
