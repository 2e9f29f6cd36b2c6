#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources: links every source file of src/main/java into
# target/app-src, except those listed in left-out.txt (one path a line, relative to the project root;
# '#' starts a comment). target/app-src is the build's main source root.
set -euo pipefail
BASE="$1"; OUT="$2/app-src"
rm -rf "$OUT"; mkdir -p "$OUT"
# no stale classes of files now left out: target/classes is rebuilt (android-build.sh re-merges the AARs)
rm -rf "$2/classes" "$2/aars/.merged"
cd "$BASE"
find src/main/java -type f \( -name '*.java' -o -name '*.kt' \) | sort > "$2/all-sources.txt"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' left-out.txt | sort -u > "$2/left-out.sorted"
comm -23 "$2/all-sources.txt" "$2/left-out.sorted" | sed 's#^src/main/java/##' > "$2/built-sources.txt"
(cd src/main/java && xargs -d '\n' cp -l --parents -t "$OUT" < "$2/built-sources.txt")
echo "app-sources: $(wc -l < "$2/built-sources.txt") of $(wc -l < "$2/all-sources.txt") files built"
