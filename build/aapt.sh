#!/usr/bin/env bash
# Android resource step of the Maven build; exec-maven-plugin runs it in generate-sources, after
# maven-dependency-plugin copied the AAR files to target/aars (target/aars-test: test-only AARs).
#  0. jetifies AARs still built on the old support library (android.support.* -> androidx.*);
#  1. unzips every AAR to target/aar/<name>/ and puts its classes.jar (and libs/*.jar) on the
#     class path by unzipping them into target/classes (test-only AARs: target/test-classes);
#  2. compiles src/main/res + src/main/assets + every AAR's res/ with Debian's aapt against
#     API 29's framework-res.apk into target/resources.ap_ (manifest + resources.arsc + res/),
#     and writes the app's R.java into target/generated-sources/aapt;
#  3. writes one R.java per library package with the symbols of that AAR's R.txt and the ids
#     of step 2 (what --extra-packages does, without a full copy of every symbol per package);
#  4. writes com/android/tools/test_config.properties so that Robolectric loads that .ap_
#     (binary resources) and the app's manifest.
# Usage: build/aapt.sh <project.build.directory> [more aapt flags, e.g. --non-constant-id]
set -euo pipefail
T="$1"; shift
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
MANIFEST="$PWD/src/main/AndroidManifest.xml"
GEN="$T/generated-sources/aapt"
command -v aapt >/dev/null && [ -f "$FRAMEWORK" ] || {
  echo "aapt.sh: needs Debian's aapt: apt-get install -y aapt android-framework-res" >&2; exit 1; }
pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -n 1; }
APP_PKG=$(pkg_of "$MANIFEST")
rm -rf "$GEN" "$T/aar" "$T/aar-test" "$T/aapt-ids" "$T/aapt-symbols"
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$GEN" "$T/aapt-symbols"

# 0. jetify: AARs whose classes name android/support/ and never androidx/ (SmartRefreshLayout 2.x)
JETIFY=()
for f in "$T"/aars/*.aar; do
  unzip -p "$f" classes.jar > "$T/probe.jar" 2>/dev/null || continue
  old=$(unzip -p "$T/probe.jar" | grep -ac 'android/support/' || true)
  new=$(unzip -p "$T/probe.jar" | grep -ac 'androidx/' || true)
  if [ "$old" -gt 0 ] && [ "$new" -eq 0 ]; then mv "$f" "$f.support"; JETIFY+=("$f.support" "$f"); fi
done
rm -f "$T/probe.jar"
if [ ${#JETIFY[@]} -gt 0 ]; then
  java -cp "$T/tools/jetifier/*" build/Jetify.java "${JETIFY[@]}"
  echo "aapt.sh: jetified $(( ${#JETIFY[@]} / 2 )) AARs"
fi

# 1. unpack; the copies are removed afterwards so that no stale version survives a version change
for kind in aar aar-test; do
  classes="$T/classes"; [ "$kind" = aar-test ] && classes="$T/test-classes"
  mkdir -p "$T/$kind"
  for f in "$T/${kind/aar/aars}"/*.aar; do
    [ -f "$f" ] || continue
    d="$T/$kind/$(basename "$f" .aar)"
    unzip -qo "$f" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$classes"; fi
    done
  done
done
rm -rf "$T/aars" "$T/aars-test"

# aapt (v1) predates forms that aapt2-built AARs use in their merged values.xml:
#   <id name="x"/>  -> <item type="id" name="x"/>
#   format="..." on a framework attr inside <declare-styleable> (android:alpha...) -> dropped
find "$T/aar" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e '
  s{<id\s+name="([^"]*)"\s*/>}{<item type="id" name="$1"/>}g;
  s{(<attr\b[^>]*?name="android:[^"]*"[^>]*?)\s+format="[^"]*"}{$1}g;
  s{<attr\s+format="[^"]*"\s+(name="android:[^"]*")}{<attr $1}g;'
# ... and it rejects a reference to an id that a later element declares with @+id: declare
# every @+id of the libraries and of the app up front, in a last (lowest-priority) res dir.
mkdir -p "$T/aapt-ids/res/values"
{ echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' "$T"/aar/*/res src/main/res 2>/dev/null | cut -d/ -f2 | sort -u |
    sed 's|.*|  <item type="id" name="&"/>|'
  echo '</resources>'; } > "$T/aapt-ids/res/values/ids.xml"

# 2. aapt; with several -S the first one wins, so the app's res comes first
RES_ARGS=(-S "$PWD/src/main/res")
for d in "$T"/aar/*/; do
  if [ -d "${d}res" ] && [ -n "$(ls -A "${d}res")" ]; then RES_ARGS+=(-S "${d}res"); fi
done
RES_ARGS+=(-S "$T/aapt-ids/res")
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A "$PWD/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -J "$GEN" --output-text-symbols "$T/aapt-symbols" -F "$T/resources.ap_" "$@"

# 3. one R class per library package: the symbols its R.txt names, the ids aapt gave them
FINAL=final; for a in "$@"; do [ "$a" = --non-constant-id ] && FINAL=; done
n=0
for d in "$T"/aar/*/; do
  p=$(pkg_of "${d}AndroidManifest.xml")
  [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && [ ! -f "$GEN/${p//.//}/R.java" ] || continue
  [ ! -f "stubs/${p//.//}/R.java" ] || continue   # a stand-in R in stubs/ replaces the generated one
  syms="${d}R.txt"; [ -s "$syms" ] || syms="$T/aapt-symbols/R.txt"   # no R.txt: every symbol
  mkdir -p "$GEN/${p//.//}"
  awk -v pkg="$p" -v fin="$FINAL" '
    NR == FNR { k = $2 " " $3; if ($1 == "int[]") { v = $0; sub(/^[^{]*/, "", v); val[k] = v } else val[k] = $4; next }
    { k = $2 " " $3; if (!(k in val)) next
      if (!($2 in seen)) { seen[$2] = 1; types[++n] = $2 }
      body[$2] = body[$2] "    public static " fin " " $1 " " $3 " = " val[k] ";\n" }
    END { print "package " pkg ";\n\npublic final class R {"
          for (i = 1; i <= n; i++) printf "  public static final class %s {\n%s  }\n", types[i], body[types[i]]
          print "}" }' "$T/aapt-symbols/R.txt" "$syms" > "$GEN/${p//.//}/R.java"
  n=$((n + 1))
done

# 4. Robolectric's build-system API: the keys 4.18.1's DefaultManifestFactory reads
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$(cd "$T" && pwd)/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "aapt.sh: $(( ${#RES_ARGS[@]} / 2 )) res dirs -> $T/resources.ap_; R.java for $APP_PKG and $n library packages"
