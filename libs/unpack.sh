#!/usr/bin/env bash
# Unpacks each AAR in TARGET/aar-files: its res/ and manifest into TARGET/aar/NAME for aapt, and the
# classes of its classes.jar and libs/*.jar into TARGET/classes.
# Usage: unpack.sh TARGET
set -euo pipefail
target=$(cd "$1" && pwd)
mkdir -p "$target/classes"
for aar in "$target"/aar-files/*.aar; do
  dir=$target/aar/$(basename "$aar" .aar)
  [[ $dir -nt $aar ]] && continue
  rm -rf "$dir" && mkdir -p "$dir"
  (cd "$dir" && jar xf "$aar")
  # Debian's framework-res is Android 10's: res for API 30 and up names what it lacks.
  [[ -d $dir/res ]] && find "$dir/res" -maxdepth 1 -type d -regex '.*-v3[0-9]' -exec rm -rf {} +
  # nor android:lStar (API 31) in a declare-styleable: app/aapt.sh gives its index another way.
  [[ -d $dir/res ]] && find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E '/<attr name="android:lStar"\s*\/>/d' {} +
  # aapt v1 reads no <id> tag, which aapt2 writes into AAR res: spell it as an <item type="id">.
  [[ -d $dir/res ]] && find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
  # aapt v1 wants an id declared before a layout refers to it: declare every @+id of the AAR up front.
  if [[ -d $dir/res ]]; then
    { echo '<resources>'; { grep -rhoE '@\+id/[A-Za-z0-9_]+' "$dir/res" || true; } | sort -u | sed -E 's#@\+id/(.*)#<item type="id" name="\1"/>#'; echo '</resources>'; } > "$dir/aapt-ids.xml"
    mkdir -p "$dir/res/values" && mv "$dir/aapt-ids.xml" "$dir/res/values/aapt-ids.xml"
  fi
  # aapt v1 takes no format on a framework attribute that a declare-styleable names again.
  [[ -d $dir/res ]] && find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E 's#<attr format="[^"]*" name="(android:[^"]+)"\s*/>#<attr name="\1"/>#g' {} +
  # nor a fraction spelled as a plain <dimen>.
  [[ -d $dir/res ]] && find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [[ -f $jar ]]; then (cd "$target/classes" && jar xf "$jar"); fi
  done
  rm -f "$target"/classes/META-INF/MANIFEST.MF "$target"/classes/module-info.class
done
