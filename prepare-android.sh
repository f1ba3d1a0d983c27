#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that copy-dependencies put in target/aar (main ones
# into target/classes, test-only ones into target/test-classes), makes R and the resource apk with aapt,
# and writes the config that tells Robolectric where they are.
set -euo pipefail
T=$PWD/target
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/aar-res"
shopt -s nullglob
unpack() { # $1: the AAR, $2: the class folder its jars go to
  dir=$T/aar-res/$(basename "$1" .aar)
  rm -rf "$dir" && unzip -qo "$1" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do unzip -qo "$jar" -d "$2"; done
}
for aar in "$T"/aar/test/*.aar; do
  [ -e "$T/aar/main/${aar##*/}" ] || unpack "$aar" "$T/test-classes"
done
res=() packages=()
for aar in "$T"/aar/main/*.aar; do
  unpack "$aar" "$T/classes"
  if [ -d "$dir/res" ]; then
    # Debian's aapt rejects aapt2's <id name="x"/> shorthand.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' {} +
    res+=(-S "$dir/res")
  fi
  package=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)
  # androidx.cardview's R is kept in src/main/java.
  if [ -s "$dir/R.txt" ] && [ "$package" != androidx.cardview ]; then packages+=("$package"); fi
done
rm -rf "$T/aar"
IFS=:
aapt package -f --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  -m -J "$T/generated-sources/r" --extra-packages "${packages[*]}" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=melvenia.twoplayerquiz
EOF
