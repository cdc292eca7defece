#!/usr/bin/env bash
# Build step (Maven, generate-sources): unpacks the Android libraries that Maven copied to
# target/aar. Their classes go to target/classes (test-classes for the test ones), their res/ is
# linked with src/main/res by Debian's aapt into target/resources.ap_, and each library gets its R
# class: the symbols of its own R.txt with the values aapt gave them. The app keeps its R.java.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
out=$target/aar-x gen=$target/generated-sources/r
rm -rf "$out" "$gen"
mkdir -p "$out" "$gen" "$target/classes" "$target/test-classes"
res=(-S "$base/src/main/res")
for aar in "$target"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$out/$name
  unzip -qo "$aar" -d "$dir"
  case $name in monitor-* | espresso-*) classes=$target/test-classes ;; *) classes=$target/classes ;; esac
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$classes"
  # material: classes only; aapt 10 can't link its resources, and the app reads none of them
  case $name in material-*) rm -rf "$dir/res" ;; esac
  [ -d "$dir/res" ] || continue
  # aapt 10 knows no API level past 30, nor <id> tags, @id/ forward references or formats on
  # android: attrs
  find "$dir/res" -maxdepth 1 -type d -regextype egrep -regex '.*-v(3[1-9]|[4-9][0-9])' -exec rm -rf {} +
  find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
  find "$dir/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  res+=(-S "$dir/res")
done
mkdir -p "$out/app"
aapt package -f --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$target/resources.ap_" \
  -J "$out/app" --output-text-symbols "$out/app"

# R of each library: its own symbols, valued from the app's R.txt
for txt in "$out"/*/R.txt; do
  dir=$(dirname "$txt")
  [ "$dir" = "$out/app" ] && continue
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -s "$txt" ] || continue
  mkdir -p "$gen/${pkg//.//}"
  awk -v pkg="$pkg" '
    FNR == NR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; jt[k] = $1; next }
    ($2 " " $3) in val && !seen[$2 " " $3]++ {
      k = $2 " " $3
      body[$2] = body[$2] "    public static " jt[k] " " $3 " = " val[k] ";\n"
    }
    END {
      print "package " pkg ";\npublic final class R {"
      for (t in body) print "  public static final class " t " {\n" body[t] "  }"
      print "}"
    }' "$out/app/R.txt" "$txt" > "$gen/${pkg//.//}/R.java"
done

# where Robolectric finds the linked resources
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.xw.questchat
PROPS
