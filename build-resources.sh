#!/usr/bin/env bash
# Run by Maven (generate-sources): puts the AARs' classes where javac and surefire see them, then
# compiles the resources with Debian's aapt into target/resources.ap_ for Robolectric, with the
# libraries' R classes. The app's own R is the hand-written one in src/main/java.
set -euo pipefail
cd "$(dirname "$0")/target"
overlays=() packages=()
for aar in aar/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d classes
  if [ -d "$dir/res" ]; then
    overlays+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
  fi
done
rm -rf generated-sources/r && mkdir -p generated-sources/r assets
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${overlays[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J generated-sources/r -F resources.ap_
rm generated-sources/r/com/example/livesupportchat/R.java
