#!/usr/bin/env bash
# Run by Maven in generate-sources (see pom.xml), from the project folder.
# Unpacks the AARs that maven-dependency-plugin listed in target/aars-*.txt: their classes.jar and libs/*.jar go
# into target/classes (test-only AARs into target/test-classes). Then Debian's aapt v1 compiles src/main/res plus
# every AAR's res into target/resources.ap_ and writes the libraries' R classes with the merged ids.
set -euo pipefail
t=target
gen=$t/generated-sources/r
rm -rf "$t/aar" "$gen"
mkdir -p "$t/aar" "$gen" "$t/classes" "$t/test-classes"

main=$(tr ':' '\n' < "$t/aars-main.txt")
tests=$(tr ':' '\n' < "$t/aars-test.txt" | grep -vxF "$main" || true)

unpack() { # unpack AAR $1, extract its jars into $2; prints the unpacked folder
  local d
  d=$t/aar/$(basename "$1" .aar)
  unzip -q -o "$1" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$2"; fi
  done
  echo "$d"
}

for a in $tests; do unpack "$a" "$t/test-classes" > /dev/null; done

res=() pkgs=()
for a in $main; do
  d=$(unpack "$a" "$t/classes")
  [ -n "$(ls -A "$d/res" 2>/dev/null)" ] || continue
  # aapt2-only syntax that aapt v1 rejects
  find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
    -e 's/<id name=/<item type="id" name=/g' -e 's#</id>#</item>#g' \
    -e 's/\(<attr name="android:[^"]*"\) format="[^"]*"/\1/g' \
    -e 's/<attr format="[^"]*" \(name="android:\)/<attr \1/g' {} +
  find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
done

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res[@]}" -F "$t/resources.ap_" -J "$gen" --extra-packages "$extra"

# These two R classes are kept in src/main/java.
rm -f "$gen/com/selnemex/muslimmarriagebiodata/R.java" "$gen/androidx/cardview/R.java"
