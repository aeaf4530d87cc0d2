#!/usr/bin/env bash
# Android resource step of the Maven build (run by exec-maven-plugin in generate-sources).
#  1. unpacks each AAR listed by dependency:build-classpath into target/aar/<group path>/<artifactId>/<version>/
#     and its classes.jar (+ libs/*.jar) into target/classes (test-scope AARs: target/test-classes)
#  2. runs Debian's aapt (v1) over src/main/res + the AARs' res/ dirs:
#     target/generated-sources/r/**/R.java (app package, extra packages, every AAR package; ids not final),
#     target/resources.ap_ (compiled manifest + resources.arsc + res/ + assets/), target/R.txt
# usage: android-res.sh BASEDIR BUILDDIR LOCAL_REPO FRAMEWORK_RES_APK APP_PACKAGE [EXTRA_PACKAGES colon-separated]
set -euo pipefail
base=$1 target=$2 repo=$3 framework=$4 app=$5 extra=${6:-}

command -v aapt >/dev/null || { echo "android-res.sh: aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "android-res.sh: $framework missing: apt-get install -y android-framework-res" >&2; exit 1; }

# aapt2-only syntax that aapt v1 rejects, rewritten in a copy of a res/ dir:
#  values: <id name="x"/>  ->  <item type="id" name="x"/>            (lifecycle 2.3.x, savedstate 1.1.x)
#  values: <attr format="float" name="android:alpha"/> -> <attr name="android:alpha"/> (aapt v1 takes a format on an
#          android: attr in a declare-styleable as a re-definition: "has already been defined"; constraintlayout 2.x)
#  xml:    "@id/x" -> "@+id/x": aapt v1 can't resolve an id used before the element that creates it
#          ("No resource found that matches the given name"; material 1.4.0 layouts)
aapt1_fixes() {
  local res=$1
  find "$res" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
  find "$res" -name '*.xml' -not -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
}

# unpack AAR $1 unless already done; prints its directory
unpack() {
  local aar=$1 classes=$2
  local rel=${aar#"$repo"/}
  local dir=$target/aar/$(dirname "$rel")
  if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ]; then
    rm -rf "$dir" && mkdir -p "$dir" "$classes"
    if command -v unzip >/dev/null; then unzip -q -o "$aar" -d "$dir"; else (cd "$dir" && jar xf "$aar"); fi   # jar: 5x slower
    [ -d "$dir/res" ] && aapt1_fixes "$dir/res"
    # META-INF is kept: its *.kotlin_module files let kotlinc find an AAR's top-level/extension functions
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$j" ] || continue
      if command -v unzip >/dev/null; then
        unzip -q -o "$j" -d "$classes" || [ $? -le 1 ]   # 1: warning only (e.g. an empty classes.jar)
      else
        (cd "$classes" && jar xf "$j")
      fi
    done
    touch "$dir/.unpacked"
  fi
  echo "$dir"
}

# nothing to do when no input is newer than the last resources.ap_ (keeps R.java as is: no needless recompiles)
out=$target/resources.ap_
if [ -f "$out" ] && [ -d "$target/generated-sources/r" ] && [ -z "$(find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" \
     "$base/src/main/assets" "$target/aar-main.txt" "$target/aar-test.txt" "${BASH_SOURCE[0]}" -newer "$out" -print -quit 2>/dev/null)" ]; then
  echo "android-res.sh: resources up to date"
  exit 0
fi

# the app's res/ goes to aapt as a fixed copy too (src/ stays untouched)
rm -rf "$target/res-app" && cp -r "$base/src/main/res" "$target/res-app" && aapt1_fixes "$target/res-app"

# values/public.xml in the copy: each id, colour and string that the first commit's R$ tables name
# (src/main/java/**/R$id|color|string.java, kept out of the build) keeps its value there, for every name the build
# defines; ids are declared in values/ too, since aapt checks public.xml before it reads the layouts
r_values() {   # TYPE -> "name 0x7f......" lines
  find "$base/src/main/java" -name "R\$$1.java" -exec sed -nE 's/^[[:space:]]*(public static final int )?([A-Za-z0-9_]+) = (0x[0-9a-fA-F]+|[0-9]+);.*/\2 \3/p' {} + |
    while read -r name value; do printf '%s 0x%08x\n' "$name" "$value"; done | sort -u
}
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  r_values id | while read -r name value; do echo "  <item type=\"id\" name=\"$name\"/>"; echo "  <public type=\"id\" name=\"$name\" id=\"$value\"/>"; done
  for type in color string; do
    defined=$(cat "$target"/res-app/values*/*.xml | { grep -oE "<$type name=\"[A-Za-z0-9_]+\"" || true; } | sed -E 's/.*name="([^"]*)"/\1/' | sort -u)
    r_values $type | while read -r name value; do
      grep -qxF "$name" <<<"$defined" && echo "  <public type=\"$type\" name=\"$name\" id=\"$value\"/>"
    done
  done
  echo '</resources>'
} > "$target/public.xml" && mv "$target/public.xml" "$target/res-app/values/public.xml"
res_args=(-S "$target/res-app")   # leftmost -S wins on duplicates: the app first, then the AARs in Maven order
pkgs=()
IFS=':' read -r -a aars < <(tr -d '\n' < "$target/aar-main.txt"; echo)
for aar in "${aars[@]}"; do
  [ -n "$aar" ] || continue
  dir=$(unpack "$aar" "$target/classes")
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
IFS=':' read -r -a test_aars < <(tr -d '\n' < "$target/aar-test.txt"; echo)
for aar in "${test_aars[@]}"; do
  [ -n "$aar" ] || continue
  unpack "$aar" "$target/test-classes" >/dev/null
done

all_extra=$(IFS=:; echo "${extra:+$extra:}${pkgs[*]}")
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")

gen=$target/generated-sources/r
rm -rf "$gen" && mkdir -p "$gen"
aapt package -f -m \
  --auto-add-overlay \
  --non-constant-id \
  -M "$base/src/main/AndroidManifest.xml" \
  -I "$framework" \
  "${res_args[@]}" \
  "${assets[@]}" \
  -J "$gen" \
  --output-text-symbols "$target" \
  -F "$out"

# every other package that says R (the modules, the AARs) gets a thin R whose classes extend the app's:
# the same fields, resolved through the superclass, instead of a full copy of R per package
app_r=$gen/$(tr . / <<<"$app")/R.java
sed -i 's/public static final class /public static class /' "$app_r"
classes=$(sed -nE 's/^    public static class ([a-z]+) \{.*/\1/p' "$app_r")
IFS=':' read -r -a extra_pkgs <<<"$all_extra"
for pkg in "${extra_pkgs[@]}"; do
  [ -n "$pkg" ] && [ "$pkg" != "$app" ] || continue
  mkdir -p "$gen/$(tr . / <<<"$pkg")"
  {
    echo "package $pkg;"
    echo "public final class R {"
    for c in $classes; do echo "    public static class $c extends $app.R.$c {}"; done
    echo "}"
  } > "$gen/$(tr . / <<<"$pkg")/R.java"
done
