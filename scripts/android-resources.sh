#!/usr/bin/env bash
# Unpacks the AARs that Maven copied under target/aars (classes onto the class path, res for aapt),
# then runs Debian's aapt over src/main/res and the AARs' res: R for the app, for br.com.cynorel.lib
# and for each AAR's package, R2 as ButterKnife's copy of br.com.cynorel.lib.R, and target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/test-classes" "$t/generated-sources/r"

unpack() { # $1 aar, $2 classes folder
  local d="$t/aar/$(basename "$1" .aar)"
  mkdir -p "$d" && unzip -q -o "$1" -d "$d"
  # -n keeps the classes that the stand-ins compiled over the AARs' own; support-v4 has an empty classes.jar (unzip exits 11)
  [ ! -f "$d/classes.jar" ] || unzip -q -n "$d/classes.jar" -d "$2" || [ $? -eq 11 ]
  for j in "$d"/libs/*.jar; do [ ! -f "$j" ] || unzip -q -n "$j" -d "$2"; done
}

res=() packages=(br.com.cynorel.lib)
for a in "$t"/aars/main/*.aar; do
  unpack "$a" "$t/classes"
  d="$t/aar/$(basename "$a" .aar)"
  [ ! -d "$d/res" ] || res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  [ -z "$p" ] || packages+=("$p")
done
for a in "$t"/aars/test/*.aar; do unpack "$a" "$t/test-classes"; done
assets=() overlay=()
[ ! -d src/main/assets ] || assets=(-A src/main/assets)
# The white-label profile's values overlay; aapt takes the first -S that holds a resource.
[ -z "${RES_OVERLAY:-}" ] || overlay=(-S "$RES_OVERLAY")

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${overlay[@]}" -S src/main/res "${res[@]}" \
  "${assets[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$t/resources.ap_"

lib="$t/generated-sources/r/br/com/cynorel/lib"
sed 's/^public final class R {/public final class R2 {/' "$lib/R.java" > "$lib/R2.java"
# The app's Manifest class (its C2D_MESSAGE permission) is committed in src/main/java: build that copy.
rm -f "$t/generated-sources/r/br/com/alvavo/moving/Manifest.java"
