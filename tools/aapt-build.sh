#!/bin/bash
# Called by maven-antrun in generate-sources. $1 = project basedir, $2 = build dir (target)
# - links app res + every unpacked AAR's res/ with Debian's aapt against API-29 framework-res.apk
# - writes R.java for the app package and for every library package that has resources
# - writes target/resources.ap_ and a test_config.properties that points Robolectric at it
# - copies each AAR's classes.jar (+ libs/*.jar) into target/classes (main) / target/aar-test-classes (test)
set -euo pipefail
BASE=$1; T=$2
FW=/usr/share/android-framework-res/framework-res.apk
MANIFEST=$BASE/src/main/AndroidManifest.xml
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install android-framework-res" >&2; exit 1; }
RDIR=$T/generated-sources/r
rm -rf "$RDIR"; mkdir -p "$RDIR" "$T/classes" "$T/aar-test-classes" "$T/generated-test-resources/com/android/tools"

# unzip each copied .aar once into a directory of the same name
for a in "$T"/aar/*.aar "$T"/aar-test/*.aar; do
  [ -f "$a" ] || continue
  d=${a%.aar}; [ -d "$d" ] && continue
  mkdir -p "$d" && unzip -qo "$a" -d "$d"
  # aapt2-era values.xml that Debian's aapt (v1) rejects:
  #  <id name="x"/>                         -> <item type="id" name="x"/>
  #  <attr format="float" name="android:alpha"/> (re-typing a framework attr) -> drop the format
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e '
      s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
      s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
      s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
      s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;
    ' {} +
    # aapt v1 rejects forward references (@id/x used above the @+id/x that defines it)
    find "$d/res" -name '*.xml' -not -path '*/values*' -exec perl -pi -e 's{"\@id/}{"\@+id/}g' {} +
  fi
done

RES_ARGS=()
[ -d "$BASE/src/main/res" ] && RES_ARGS+=(-S "$BASE/src/main/res")
PKGS=()
for d in "$T"/aar/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && PKGS+=("$p")
  fi
  # library classes -> main output dir (so kotlinc/javac/surefire all see them)
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && (cd "$T/classes" && unzip -qo "$j" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF')
  done
done
for d in "$T"/aar-test/*/; do
  [ -d "$d" ] || continue
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && (cd "$T/aar-test-classes" && unzip -qo "$j" -x 'META-INF/MANIFEST.MF')
  done
done
PKGS+=(com.cysalor.networkmanager)
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FW" "${RES_ARGS[@]}" \
  -J "$RDIR" --extra-packages "$EXTRA" \
  -F "$T/resources.ap_"
cat > "$T/generated-test-resources/com/android/tools/test_config.properties" <<P
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
P
echo "aapt: $(find "$RDIR" -name R.java | wc -l) R.java files, packages: $EXTRA"
