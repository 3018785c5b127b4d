#!/usr/bin/env bash
# Run from a worktree root. Compiles with the second part emptied (the list is
# restored afterwards) and prints the unique real errors, filtered by the path prefixes given
# (relative to src/main/java, e.g. com/draralor/android/ui/dialog). Prints a count per directory.
set -u
cp tools/left-out.txt /tmp/allin-$$.bak
python3 - <<'PY'
s=open('tools/left-out.txt').read()
head,_,body=s.partition('# small mends; README "Files left out of the build" gives the reason for each.\n')
open('tools/left-out.txt','w').write(head+'# small mends; README "Files left out of the build" gives the reason for each.\n')
PY
mvn -B -o compile > /tmp/allin-$$.log 2>&1
cp /tmp/allin-$$.bak tools/left-out.txt
grep -E '^\[ERROR\] (file|/)' /tmp/allin-$$.log | sort -u > /tmp/allin-$$.u
echo "all errors: $(wc -l < /tmp/allin-$$.u)"
sed -E 's#.*build-src/([^:]+):.*#\1#' /tmp/allin-$$.u | sed -E 's#/[^/]+$##' | sort | uniq -c | sort -rn | head -25
for p in "$@"; do grep "build-src/$p" /tmp/allin-$$.u | sed -E 's#.*build-src/##'; done
