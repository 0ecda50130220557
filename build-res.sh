#!/usr/bin/env bash
# Resource step of the Maven build (run by maven-antrun-plugin in generate-sources).
# Unpacks the .aar libraries, compiles every resource with Debian's aapt and writes Robolectric's
# test_config.properties. The app's R is the committed src/main/java/com/lanrano/myiaf/R.java:
# every app resource is pinned to the id it gives there.
set -euo pipefail
cd "$(dirname "$0")"
base=$PWD
t=$base/target
app_r=src/main/java/com/lanrano/myiaf/R.java
rm -rf "$t/aar-x" "$t/generated-sources/r" "$t/public"
mkdir -p "$t/classes" "$t/aar-x" "$t/generated-sources/r" "$t/public/values" "$t/test-classes/com/android/tools"

# 1. Libraries: classes into target/classes, res/ (but the support library's) beside them.
res_args=() packages=()
for aar in "$t"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aar-x/$name
  unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$t/classes" -x 'META-INF/*'
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$t/classes" -x 'META-INF/*'; done
  case $name in com.android.support.*) continue ;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' {} +
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

# 2. public.xml: every R.java id, and each other name that src/main/res defines, at R.java's value.
defined=$( { find src/main/res -type f ! -path '*/values*' | sed 's|.*/\([a-z]*\)[^/]*/\([^./]*\)\..*|\1 \2|'
             grep -ho '<\(string\|color\|dimen\|style\) name="[^"]*"' src/main/res/values/*.xml \
               | sed 's|<\([a-z]*\) name="\([^"]*\)"|\1 \2|; s|\.|_|g'; } | sort -u)
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  awk -v defined="$defined" '
    BEGIN { n = split(defined, d, "\n"); for (i = 1; i <= n; i++) have[d[i]] = 1 }
    /static final class/ { type = $5 }
    /public static int/ {
      name = $4; value = $6; sub(";", "", value)
      if (type == "id") {
        printf "  <item type=\"id\" name=\"%s\"/>\n  <public type=\"id\" name=\"%s\" id=\"0x%08x\"/>\n", name, name, value
      } else if ((type " " name) in have) {
        xml = name; if (type == "style") gsub("_", ".", xml)
        printf "  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, xml, value
      }
    }' "$app_r"
  echo '</resources>'
} > "$t/public/values/public.xml"

# 3. aapt: the resource table and the libraries' R classes.
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S "$t/public" \
  "${res_args[@]}" "${assets[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" -F "$t/resources.ap_" --extra-packages "$(IFS=:; echo "${packages[*]}")"
rm -f "$t/generated-sources/r/com/lanrano/myiaf/R.java"

# 4. Robolectric finds the app through this file on the test classpath.
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$t/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.lanrano.myiaf
EOF
