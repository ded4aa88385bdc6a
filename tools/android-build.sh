#!/usr/bin/env bash
# The Android part of the Maven build (called by exec-maven-plugin in generate-sources):
# unpacks the AARs that maven-dependency-plugin copied to target/aar, puts their classes in
# target/classes, rewrites their res (R1-R3 of notes/libraries.md) and runs aapt over
# src/main/res plus every AAR's res, generating R for the app's packages and each library that
# reads its own R; writes Robolectric's test_config.properties; adds the stubs/ sources.
set -euo pipefail
target=$1
base=${2:-$(cd "$target/.." && pwd)}
fw=/usr/share/android-framework-res/framework-res.apk
aars="$target/aar-x"; res="$target/aar-res"; gen="$target/generated-sources/r"
mkdir -p "$target/classes" "$aars" "$res"

extra="com.dordatec.common:com.dordatec.mine:com.dordatec.client.main:com.bigkoo.pickerview:com.allenliu.versionchecklib"
resargs=()
for aar in "$target"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$aars/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/classes"
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$target/classes"; done
    # The support library's classes serve ARouter's bytecode; its res would clash with androidx.
    if [ -d "$dir/res" ] && [[ $name != support-* ]]; then
      cp -r "$dir/res" "$res/$name"
      find "$res/$name" -path '*/values*' -name '*.xml' -exec sed -E -i \
        -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<id name="([^"]+)">\s*</id>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' {} +
      find "$res/$name" -name '*.xml' -not -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
  fi
  if [ -d "$res/$name" ] && [ -s "$dir/R.txt" ]; then
    extra="$extra:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
  fi
  [ -d "$res/$name" ] && resargs+=(-S "$res/$name")
done
rm -f "$target"/classes/META-INF/*.SF "$target"/classes/META-INF/*.RSA "$target"/classes/META-INF/*.DSA

rm -rf "$gen" && mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${resargs[@]}" \
  $( [ -d "$base/src/main/assets" ] && echo -A "$base/src/main/assets" ) \
  -I "$fw" -J "$gen" -F "$target/resources.ap_" --extra-packages "$extra"

cfg="$target/test-classes/com/android/tools"
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<CFG
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.dordatec.client.greenconcept
CFG

# The stand-ins for libraries that can't be had (stubs/server is the tests' server replacement).
for d in "$base"/stubs/*/; do
  case $(basename "$d") in server|server-data) ;; *) cp -r "$d". "$target/app-src/" ;; esac
done
