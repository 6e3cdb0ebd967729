#!/usr/bin/env bash
# Makes the R classes and the resource APK with Debian's aapt: the app's res first, then the res of
# each unpacked AAR, whose packages get an R class too (the app's, inherited). Writes Robolectric's test_config.properties.
# Usage: aapt.sh MAIN_DIR AAR_DIR TARGET_DIR
set -euo pipefail
main=$1 aars=$2 target=$3
app_packages="eu.telmetix.shop.presentation:app:app.ui.generated:eu.telmetix.shop.energy.webview:eu.telmetix.shop.multidiscriminantselector:eu.telmetix.strings"
# AARs whose res aapt (v1) can't read; their classes get no R.
skip=" $(tr '\n' ' ' < "$(dirname "$0")/aapt-skip.txt") "
res=(-S "$main/res")
packages=
for dir in "$aars"/*/; do
  name=$(basename "$dir")
  [[ -d $dir/res && $skip != *" $name "* ]] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [[ -n $pkg ]] || continue
  res+=(-S "$dir/res")
  packages="$packages:$pkg"
done
# res/values/public.xml fixes the type ids that the code's numbered ids name; aapt (v1) then fails
# ("First type is not attr!") on any type it does not pin, so each file type it leaves out (a new
# menu or mipmap folder, say) gets a free type id here.
pins=$target/pinned-types/res/values
mkdir -p "$pins"
{ echo '<resources>'; id=$((0x17))
  for t in $(for d in "${res[@]}"; do [[ $d == -S ]] || ls "$d"; done | sed 's/-.*//' | sort -u); do
    [[ $t == values ]] && continue
    grep -q "type=\"$t\"" "$main/res/values/public.xml" 2>/dev/null && continue
    name=$(for d in "${res[@]}"; do [[ $d == -S ]] || ls "$d"/$t "$d"/$t-* 2>/dev/null; done | grep -v ':$' | grep . | head -1 || true)
    printf '    <public type="%s" name="%s" id="0x7f%02x0000" />\n' "$t" "${name%%.*}" "$id"
    id=$((id + 1))
  done; echo '</resources>'; } > "$pins/public.xml"
res+=(-S "$target/pinned-types/res")
assets=()
[[ -d $main/assets ]] && assets=(-A "$main/assets")
mkdir -p "$target/src" "$target/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$app_packages" -J "$target/src" -F "$target/resources.ap_"
# The libraries' R classes: the same ids, inherited from the app's R, whose classes are opened for it.
r=$target/src/eu/telmetix/shop/R.java
sed -i 's/public static final class/public static class/' "$r"
# android:lStar (API 31) is not in Android 10's framework-res, so unpack.sh drops it from the
# styleables; the libraries read it under its own index, which falls back to their lStar attribute.
sed -i -E 's/^(\s+)public static final int (\w+)_lStar = ([0-9]+);/&\n\1public static final int \2_android_lStar = \3;/' "$r"
classes=$(sed -n 's/^    public static class \([a-z]*\) {/\1/p' "$r")
for pkg in ${packages//:/ }; do
  dir=$target/src/${pkg//.//}
  [[ -f $dir/R.java ]] && continue
  mkdir -p "$dir"
  { echo "package $pkg;"; echo "public final class R {"
    for c in $classes; do echo "  public static final class $c extends eu.telmetix.shop.R.$c {}"; done
    echo "}"; } > "$dir/R.java"
done
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$main/AndroidManifest.xml
android_custom_package=eu.telmetix.shop
PROPS
[[ -d $main/assets ]] && echo "android_merged_assets=$main/assets" >> "$target/test-classes/com/android/tools/test_config.properties"
exit 0
